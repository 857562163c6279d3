package io.realm;

import io.realm.internal.OsSharedRealm;

/**
 * 把 OsSharedRealm 的迁移回调转交给迁移处理对象
 */
public class c_2 implements OsSharedRealm.MigrationCallback {

    public final y_2 a;

    /**
     * Wraps the shared Realm in f_2 and passes the old and new schema versions on to a.
     */
    @Override
    public void onMigrationNeeded(OsSharedRealm osSharedRealm, long oldVersion, long newVersion) {
        a.a(new f_2(osSharedRealm), oldVersion, newVersion);
    }

    public c_2(y_2 migration) {
        a = migration;
    }
}
