/*
 * Realm calls shouldCompact with the file's total and used byte counts when it opens the database.
 */
package b7;

import io.realm.CompactOnLaunchCallback;

/**
 * When the session database is compacted as it opens: once its file passes 50 MB and less than
 * half of it is in use. Built with the kind its caller names (21, the session database).
 */
public final class CompactOnLaunchPolicy implements CompactOnLaunchCallback {
    private static final long THRESHOLD_BYTES = 50L * 1024 * 1024;

    public final int kind;

    public CompactOnLaunchPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        // The cast keeps the ratio from truncating to 0. For example, 60 MB total with 20 MB used
        // gives 0.33, so the file is compacted.
        return totalBytes > THRESHOLD_BYTES && (double) usedBytes / totalBytes < 0.5;
    }
}
