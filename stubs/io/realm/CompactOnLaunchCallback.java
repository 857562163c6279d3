// Stand-in for Realm Java's io.realm.CompactOnLaunchCallback (realm-android-library, whose native
// core loads only on Android devices): the in-memory store has no file to compact.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
