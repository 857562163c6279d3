package io.realm;

import io.realm.internal.OsSharedRealm;

/**
 * 把 OsSharedRealm 的迁移回调转交给迁移处理对象
 */
public class c_2 implements OsSharedRealm.MigrationCallback {

    public final RealmMigration a;

    /**
     * Wraps the shared Realm in a DynamicRealm and passes the old and new schema versions on to a.
     */
    @Override
    public void onMigrationNeeded(OsSharedRealm osSharedRealm, long oldVersion, long newVersion) {
        a.migrate(new DynamicRealm(osSharedRealm), oldVersion, newVersion);
    }

    public c_2(RealmMigration migration) {
        a = migration;
    }
}
