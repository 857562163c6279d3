// Stand-in for Realm Java's io.realm.internal.ColumnIndices (realm-android-library, whose native
// core loads only on Android devices): the column info of every class of a module, built when the
// Realm opens.
package io.realm.internal;

import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final Map<Class<? extends RealmModel>, ColumnInfo> classToColumnInfo = new HashMap<>();

    public ColumnIndices(RealmProxyMediator mediator, OsSchemaInfo osSchemaInfo) {
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            classToColumnInfo.put(clazz, mediator.createColumnInfo(clazz, osSchemaInfo));
        }
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = classToColumnInfo.get(clazz);
        if (columnInfo == null) {
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return columnInfo;
    }
}
