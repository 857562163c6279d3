// Stand-in for Realm Java's io.realm.RealmSchema (realm-android-library, whose native core loads
// only on Android devices): a Realm's tables and column indices, by model class.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

public class RealmSchema {
    public final ColumnIndices columnIndices;
    private final BaseRealm realm;
    private final RealmProxyMediator mediator;

    RealmSchema(BaseRealm realm, RealmProxyMediator mediator, OsSchemaInfo schemaInfo) {
        this.realm = realm;
        this.mediator = mediator;
        this.columnIndices = new ColumnIndices(mediator, schemaInfo);
    }

    /** The column indices are built when the Realm opens, so they are always there. */
    public void checkIndices() {
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(mediator.getSimpleClassName(clazz));
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnIndices.getColumnInfo(clazz);
    }
}
