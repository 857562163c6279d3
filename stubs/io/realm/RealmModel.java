// Stand-in for Realm Java's io.realm.RealmModel (realm-android-library, whose native core loads
// only on Android devices): the mark of a class that Realm stores.
package io.realm;

public interface RealmModel {
}
