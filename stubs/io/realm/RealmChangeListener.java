// Stand-in for Realm Java's io.realm.RealmChangeListener (realm-android-library, whose native core
// loads only on Android devices): called after a write to the Realm's store is committed.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
