// Stand-in for Realm Java's io.realm.internal.OsObject (realm-android-library, whose native core
// loads only on Android devices): creates rows, refusing a primary key that is already stored.
package io.realm.internal;

import io.realm.RealmModel;

public class OsObject {
    public static long createRow(Table table) {
        return table.addRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        if (table.findFirst(primaryKeyColumnIndex, primaryKeyValue) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = table.addRow();
        table.set(primaryKeyColumnIndex, rowIndex, primaryKeyValue);
        return rowIndex;
    }

    public static class ObjectObserverPair<T extends RealmModel> extends ObserverPairList.ObserverPair<T, Object> {
        public ObjectObserverPair(T object, Object listener) {
            super(object, listener);
        }
    }
}
