/*
 * Maps the GroupEntity model onto a Realm table row with two string columns: the nullable
 * membershipStr and the required, indexed primary key groupId. The static block describes that
 * layout to the native schema, and GroupEntityColumnInfo resolves the live column indices by
 * property name. Each proxy reads and writes its bound row through proxyState, which
 * realm$injectObjectContext fills from the thread's object context. insertOrUpdate copies a
 * GroupEntity into the table, matching rows by groupId. Equality and hashing go by realm path,
 * table name and row index, not by field values.
 */
package io.realm;

import app.model2.GroupEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

public class GroupEntityRealmProxy extends GroupEntity
        implements RealmObjectProxy {

    /**
     * Native description of the table layout this proxy expects, built once when the class is
     * loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so no
     * getter or setter works on an unbound proxy.
     */
    public GroupEntityColumnInfo columnInfo;
    public ProxyState<GroupEntity> proxyState;

    // Registers the persisted properties (name, type, primary key, indexed) with the native schema
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // Passing false as the required flag lets membershipStr hold null; it is neither primary
        // key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("membershipStr", Property.convertFromRealmFieldType(type, false), false, false);
        // groupId is required, the primary key and indexed; insertOrUpdate looks rows up by this
        // column.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("groupId", Property.convertFromRealmFieldType(type, true), true, true);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("GroupEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public GroupEntityRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this body runs, or this
        // call throws NullPointerException; marking construction finished moves the setters from
        // their construction branch to the checked write branch.
        proxyState.setConstructionFinished();
    }

    // Binds the proxy to the realm, row and column info prepared in the object context
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the existing binding, so a proxy is bound to one
        // row only once.
        if (this.proxyState != null) {
            return;
        }

        // The caller fills this thread-local context just before constructing the proxy, as
        // ReadMarkerEntityRealmProxy.copyOrUpdate does, and clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        columnInfo = (GroupEntityColumnInfo) context.columnInfo;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getMembershipStr() {
        // The owning realm is checked before the row is read, so a read on a closed or unusable
        // realm fails here instead of in native code.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.membershipStrIndex);
    }

    @Override
    public void setMembershipStr(String value) {
        // During construction a value is written only when acceptDefaultValue is set, and then as
        // a default-value write through the table; otherwise it is ignored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.membershipStrIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.membershipStrIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // The column is nullable, so null is stored as a real null rather than rejected.
        if (value == null) {
            proxyState.row.setNull(columnInfo.membershipStrIndex);
            return;
        }
        proxyState.row.setString(columnInfo.membershipStrIndex, value);
    }

    @Override
    public String getGroupId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.groupIdIndex);
    }

    @Override
    public void setGroupId(String value) {
        // groupId is fixed when the row is created: during construction the value is ignored, and
        // once construction is finished any call throws.
        if (!proxyState.underConstruction) {
            throw ProxyErrors.exception(proxyState.realm, "Primary key field 'groupId' cannot be changed after object was created.");
        }
    }

    /**
     * Column indices for the GroupEntity table, looked up by property name in the live schema
     * rather than assumed from declaration order.
     */
    public static final class GroupEntityColumnInfo extends ColumnInfo {
        public long membershipStrIndex;
        public long groupIdIndex;
        /**
         * Highest column index in the table's schema, kept so it can be passed to OsObjectBuilder.
         */
        public long maxColumnIndexValue;

        public GroupEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupEntity");
            this.membershipStrIndex = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo other1) {
            final GroupEntityColumnInfo src = (GroupEntityColumnInfo) other;
            final GroupEntityColumnInfo dst = (GroupEntityColumnInfo) other1;
            dst.membershipStrIndex = src.membershipStrIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }


    /**
     * Writes the object's fields into the row whose groupId matches, creating that row if none
     * exists, and returns the row index; the cache maps each written object to its row.
     */
    public static long insertOrUpdate(Realm realm, GroupEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; its
            // existing row index is returned as is.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(GroupEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        GroupEntityColumnInfo columnInfo = (GroupEntityColumnInfo) schema.columnIndices.getColumnInfo(GroupEntity.class);
        String primaryKeyValue = object.getGroupId();
        // A null groupId skips the search and leads straight to creating a row keyed by null.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, columnInfo.groupIdIndex, primaryKeyValue) : Table.NO_MATCH;
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.groupIdIndex, primaryKeyValue);
        }
        // The object is cached as soon as its row is known, before membershipStr is written.
        cache.put(object, rowIndex);
        String realmGet$membershipStr = object.getMembershipStr();
        if (realmGet$membershipStr != null) {
            // The trailing false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public int hashCode() {
        // The hash mixes realm path, table name and row index with the usual 31 multiplier, so
        // proxies that are equal hash alike; a row index of 5 adds 5 in the last step, because its
        // upper 32 bits are zero.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison: a subclass instance or an unmanaged GroupEntity is never equal
        // to a proxy.
        if (GroupEntityRealmProxy.class != o.getClass()) return false;
        GroupEntityRealmProxy object = (GroupEntityRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = object.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = object.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Two proxies for the same row of the same realm file are equal even if obtained
        // separately.
        if (proxyState.row.getIndex() != object.proxyState.row.getIndex()) return false;
        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupEntity = proxy[");
        stringBuilder.append("{membershipStr:");
        // A null membershipStr prints as "null", giving for example GroupEntity =
        // proxy[{membershipStr:null},{groupId:g1}].
        stringBuilder.append(getMembershipStr() != null ? getMembershipStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(getGroupId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
