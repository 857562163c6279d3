/*
 * Maps a UserAccountDataEntity onto a row of a table with two nullable strings, type and
 * contentStr, and no primary key. Each proxy is bound once, through realm$injectObjectContext, to
 * the realm, row and column keys that a creator placed in the thread-local object context. Its
 * getters and setters then go straight to that row. insert appends a new row for each unmanaged
 * object by writing columns through native calls, and records the source object in the caller's
 * map. equals, hashCode and toString are based on the bound row rather than on the model's own
 * fields.
 */
package io.realm;

import app.util.text.StringAppender;

import app.model2.UserAccountDataEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy that backs a UserAccountDataEntity with a row of the "UserAccountDataEntity" table. This
 * table has no primary key.
 */
public class UserAccountDataEntityRealmProxy extends UserAccountDataEntity implements RealmObjectProxy {

    /**
     * Schema the table is expected to have, filled once by the static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // One slot for each persisted column, and no computed properties.
        long[] columnKeys = new long[2];
        long[] linkKeys = new long[0];

        // Both columns are optional strings. Only type is indexed.
        columnKeys[0] = Property.nativeCreatePersistedProperty("type", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, true);
        columnKeys[1] = Property.nativeCreatePersistedProperty("contentStr", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);

        expectedObjectSchemaInfo = new OsObjectSchemaInfo("UserAccountDataEntity", null);
        // Attaches both native property handles to the native schema object.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), columnKeys, linkKeys);
    }

    /**
     * With no primary key, each unmanaged object inserted gets a new row. Equal content is never
     * merged into an existing row.
     */
    public static long insert(Realm realm, UserAccountDataEntity userAccountDataEntity, Map<RealmModel, Long> map) {
        // Only a proxy can already be managed. An unmanaged object goes straight to row creation.
        if (userAccountDataEntity instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) userAccountDataEntity;
            // An object already managed by a Realm at the same path keeps its row. The map is not
            // updated in that case.
            if (proxy.realmGet$proxyState().realm != null &&
                    proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        // The table and column keys are looked up on every call, since this method handles a
        // single object.
        Table table = realm.getSchema().getTable(UserAccountDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserAccountDataEntityColumnInfo columnInfo = (UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
        // Always a fresh row, and insert never consults the map itself. Calling it twice with the
        // same object therefore creates two rows.
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to the new row index before any column is filled.
        map.put(userAccountDataEntity, rowIndex);
        String realmGet$type = userAccountDataEntity.getType();
        // A null value is stored as null, which the optional column allows.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        // contentStr follows the same null rule as type.
        String realmGet$contentStr = userAccountDataEntity.getContentStr();
        if (realmGet$contentStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentStrIndex, rowIndex, realmGet$contentStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentStrIndex, rowIndex, false);
        }
        // The index returned is the same one stored in the map.
        return rowIndex;
    }

    @Override
    public void realm$injectObjectContext() {
        // An existing binding is left unchanged, so later calls have no effect.
        if (proxyState != null) {
            return;
        }
        // Reads what the creator stored in the thread-local context just before constructing this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserAccountDataEntityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.row);
        proxyState.setAcceptDefaultValue$realm(context.acceptDefaultValue);
        proxyState.setExcludeFields$realm(context.excludeFields);
    }

    @Override
    public void setContentStr(String str) {
        // A managed object writes at once, and null clears the column rather than throwing.
        if (!proxyState.isUnderConstruction()) {
            // Fails before writing if the Realm is no longer valid.
            proxyState.realm.checkIfValid();
            if (str == null) {
                proxyState.row.setNull(columnInfo.contentStrIndex);
                return;
            } else {
                proxyState.row.setString(columnInfo.contentStrIndex, str);
                return;
            }
        }
        // During construction a value is kept only when acceptDefaultValue is set. Otherwise the
        // call is ignored.
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        // During construction the value is written through the table with true as the last
        // argument, whereas a managed write above goes through the row directly.
        Row row = proxyState.row;
        if (str == null) {
            row.getTable().setNull(columnInfo.contentStrIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.contentStrIndex, row.getIndex(), str, true);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact proxy class can be equal. Identity is the realm path, table name and row
        // index.
        if (obj == null || UserAccountDataEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        UserAccountDataEntityRealmProxy other = (UserAccountDataEntityRealmProxy) obj;
        // A null path equals only another null path.
        String str = proxyState.realm.getPath();
        String path = other.proxyState.realm.getPath();
        if (str == null ? path != null : !str.equals(path)) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        // The row indices decide only once the path and table name already match.
        return !(tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) &&
                proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        String path = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long index = proxyState.row.getIndex();
        // Agrees with equals. For example, path hash p, table hash t and row 0 give ((p + 527) *
        // 31 + t) * 31.
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public String getContentStr() {
        // Reads the current cell on each call, so a null column returns null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.contentStrIndex);
    }

    @Override
    public String getType() {
        // Reads the cell on each call, so a null type returns null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String str) {
        // A managed object writes at once; during construction the write happens only when
        // acceptDefaultValue is set.
        if (!proxyState.isUnderConstruction()) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                proxyState.row.setNull(columnInfo.typeIndex);
                return;
            } else {
                proxyState.row.setString(columnInfo.typeIndex, str);
                return;
            }
        }
        // Skipped when the creator set acceptDefaultValue to false.
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        Row row = proxyState.row;
        if (str == null) {
            row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), str, true);
        }
    }

    public UserAccountDataEntityRealmProxy() {
        // proxyState must already be injected here, or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Column keys for "UserAccountDataEntity". copy must cover every field, including
     * maxColumnIndexValue.
     */
    public static final class UserAccountDataEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the type column, looked up by name in the live table.
         */
        public long typeIndex;
        public long contentStrIndex;
        /**
         * Largest column key reported by the schema.
         */
        public long maxColumnIndexValue;

        public UserAccountDataEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 2 here is the number of columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("UserAccountDataEntity");
            // addColumnDetails finds each column by name, so the table's column order does not
            // matter.
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.contentStrIndex = addColumnDetails("contentStr", "contentStr", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be of this class or the casts throw ClassCastException.
            UserAccountDataEntityColumnInfo source = (UserAccountDataEntityColumnInfo) columnInfo;
            UserAccountDataEntityColumnInfo target = (UserAccountDataEntityColumnInfo) columnInfo2;
            target.typeIndex = source.typeIndex;
            target.contentStrIndex = source.contentStrIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Set once by realm$injectObjectContext and null before that. Every accessor dereferences it
     * without a check.
     */
    public ProxyState<UserAccountDataEntity> proxyState;
    public UserAccountDataEntityColumnInfo columnInfo;

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public String toString() {
        // An object that is not valid prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = StringAppender.create("UserAccountDataEntity = proxy[", "{type:");
        // A null field prints as the text "null".
        StringAppender.appendAll(builder, getType() != null ? getType() : "null", "}", ",", "{contentStr:");
        return StringAppender.build(builder, getContentStr() != null ? getContentStr() : "null", "}", "]");
    }
}
