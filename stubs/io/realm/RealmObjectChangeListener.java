// Stand-in for Realm Java's io.realm.RealmObjectChangeListener (realm-android-library, whose
// native core loads only on Android devices).
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T object, ObjectChangeSet changeSet);
}
