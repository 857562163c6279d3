// Stand-in for Realm Java's io.realm.ImportFlag (realm-android-library, whose native core loads
// only on Android devices): options of a copy into the Realm; the in-memory store ignores them.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
