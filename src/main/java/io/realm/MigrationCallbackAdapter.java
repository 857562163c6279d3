/*
 * Adapts the native shared-Realm migration callback to a RealmMigration: when a migration is
 * needed, the held migration object gets a DynamicRealm view of the shared Realm and both schema
 * versions.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

/**
 * 把 OsSharedRealm 的迁移回调转交给迁移处理对象
 */
public class MigrationCallbackAdapter implements OsSharedRealm.MigrationCallback {

    public final RealmMigration migration;

    /**
     * Wraps the shared Realm in a DynamicRealm and passes the old and new schema versions on to migration.
     */
    @Override
    public void onMigrationNeeded(OsSharedRealm osSharedRealm, long oldVersion, long newVersion) {
        migration.migrate(new DynamicRealm(osSharedRealm), oldVersion, newVersion);
    }

    public MigrationCallbackAdapter(RealmMigration migration) {
        this.migration = migration;
    }
}
