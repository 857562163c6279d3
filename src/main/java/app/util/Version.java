/*
 * Immutable three-part version packed into one int for ordering, equality and hashing. The
 * constructor rejects any part outside 0..255 and stores major<<16 + minor<<8 + patch in encoded.
 * compareTo, equals and hashCode use only that packed value, and toString prints the three parts.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
    /**
     * Packs to 1<<16 + 5<<8 + 21 = 65536 + 1280 + 21 = 66837.
     */
    public static final app.util.Version CURRENT = new app.util.Version(1, 5, 21);

    public final int major;
    public final int minor;
    public final int patch;
    public final int encoded;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Each part must fit in 8 bits so the shifted fields never overlap; for example, a minor
        // of 256 throws IllegalArgumentException.
        if (!(0 <= major && major <= 0xff &&
                0 <= minor && minor <= 0xff &&
                0 <= patch && patch <= 0xff)) {
            String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;
            throw new IllegalArgumentException(message.toString());
        }
        this.encoded = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a Version fails at this cast, before the null check runs.
        app.util.Version other = (app.util.Version) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Both encoded values lie in 0..0xFFFFFF, so the subtraction cannot overflow. Example:
        // 1.5.21 against 1.6.0 gives 66837 − 67072 = −235, which orders it first.
        return encoded - other.encoded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        app.util.Version v2 = (o instanceof app.util.Version) ? (app.util.Version)o : null;
        if (v2 != null) {
            return encoded == v2.encoded;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.encoded;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
