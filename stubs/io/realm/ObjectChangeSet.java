// Stand-in for Realm Java's io.realm.ObjectChangeSet (realm-android-library, whose native core
// loads only on Android devices): what changed in an object; no listener reads it yet.
package io.realm;

public interface ObjectChangeSet {
}
