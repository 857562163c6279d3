// Stand-in for Realm Java's io.realm.RealmMigration (realm-android-library, whose native core
// loads only on Android devices).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
