/*
 * Persists RoomEventKey objects as rows of the ReadMarkerEntity table, whose columns are the
 * required, indexed primary key roomId and the required string eventId. The accessors work as on
 * any bound Realm object: realm$injectObjectContext takes realm, row and column info from the
 * thread's object context, getters read the row, and setters write it. roomId cannot change after
 * construction, and eventId rejects null. copyOrUpdate turns a RoomEventKey into a managed proxy
 * and, when update is set, reuses and overwrites the row with the same roomId. The two
 * insertOrUpdate methods write one object or a stream of objects straight into the table,
 * recording each object's row index in the caller's cache.
 */
package io.realm;

import app.model2.RoomEventKey;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for the ReadMarkerEntity table, exposed through RoomEventKey. b and
 * a map to the roomId primary key, and f and e map to eventId.
 */
public class ReadMarkerEntityRealmProxy extends RoomEventKey
        implements RealmObjectProxy {

    /**
     * Expected native layout of the ReadMarkerEntity table, built once at class load.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ReadMarkerEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor and equals, hashCode and toString
     * dereference it.
     */
    public ProxyState<RoomEventKey> proxyState;

    // Registers the persisted properties (name, type, primary key, indexed) with the native schema
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // roomId is required, primary key and indexed; copyOrUpdate and insertOrUpdate find
        // existing rows through this column.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(type, true), true, true);
        // eventId is also required, which is why its setter rejects null, but it is neither key
        // nor indexed.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ReadMarkerEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public ReadMarkerEntityRealmProxy() {
        // Relies on proxyState having been set by realm$injectObjectContext before this body runs;
        // once construction is marked finished, setters take their checked write path.
        proxyState.setConstructionFinished();
    }

    // Binds the proxy to the realm, row and column info prepared in the object context
    @Override
    public void realm$injectObjectContext() {
        // An already bound proxy keeps its row, so repeated calls are harmless.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate fills in just before each new
        // ReadMarkerEntityRealmProxy() and clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        columnInfo = (ReadMarkerEntityColumnInfo) context.columnInfo;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$roomId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.roomIdIndex);
    }

    @Override
    public void realmSet$roomId(String value) {
        // roomId is set only when the row is created: during construction the value is dropped,
        // and after it any call throws.
        if (!proxyState.underConstruction) {
            throw ProxyErrors.exception(proxyState.realm, "Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$eventId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.underConstruction) {
            // While under construction, values are written only if acceptDefaultValue allows it;
            // copyOrUpdate always sets it false, so this branch returns there.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // The column is required, so null is rejected in both branches rather than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the realm is checked first, so writes to a closed realm fail before
        // touching the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        proxyState.row.setString(columnInfo.eventIdIndex, value);
    }

    /**
     * Column indices of the ReadMarkerEntity table resolved from the live schema by property name.
     */
    public static final class ReadMarkerEntityColumnInfo extends ColumnInfo {
        public long roomIdIndex;
        public long eventIdIndex;
        /**
         * Passed to OsObjectBuilder by copyOrUpdate when building a row.
         */
        public long maxColumnIndexValue;

        public ReadMarkerEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadMarkerEntity");
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo other1) {
            final ReadMarkerEntityColumnInfo src = (ReadMarkerEntityColumnInfo) other;
            final ReadMarkerEntityColumnInfo dst = (ReadMarkerEntityColumnInfo) other1;
            dst.roomIdIndex = src.roomIdIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }


    /**
     * Returns a managed proxy for the object. The cache maps source objects to proxies already
     * made in this copy pass, so an object met twice is copied once. When update is true, a row
     * with the same roomId is overwritten; otherwise a new row is created.
     */
    public static RoomEventKey copyOrUpdate(Realm realm, ReadMarkerEntityColumnInfo columnInfo, RoomEventKey object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from a realm on another thread cannot be read here, so it is
                // rejected before any of its fields are accessed.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same realm file is returned unchanged, with no
                // copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source object already copied in this pass gets the same proxy back.
        if (cachedRealmObject != null) {
            return (RoomEventKey) cachedRealmObject;
        }

        RoomEventKey realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RoomEventKey.class);
            long pkColumnIndex = columnInfo.roomIdIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$roomId());
            // No row with this roomId exists, so the code falls through to creating a new one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The proxy constructor reads these context fields; acceptDefaultValue false
                    // makes setter calls during construction write nothing.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new ReadMarkerEntityRealmProxy();
                    // The proxy is cached before the row is overwritten, so the cache already
                    // points at the reused row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this row binding from leaking into the next proxy
                    // built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.schema.getTable(RoomEventKey.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.roomIdIndex, object.realmGet$roomId());
            builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
            // Overwrites both columns of the row found above; the proxy created earlier already
            // points at that row, so it shows the new values.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RoomEventKey) cachedCopy;
            } else {
                // Create a new row and wrap it in a managed proxy
                Table table = realm.schema.getTable(RoomEventKey.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.roomIdIndex, object.realmGet$roomId());
                builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
                // Builds the row with both columns at once, so the required eventId is set as the
                // row is created.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // The new proxy gets the schema's column info, not the columnInfo parameter,
                // though both describe the same table.
                ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(RoomEventKey.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = schemaColumnInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = excludeFields;
                realmObject = new ReadMarkerEntityRealmProxy();
                // Clears the thread-local context right after construction, so later proxies
                // cannot pick up this row.
                copyContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes one object into the table without building a proxy: finds or creates the row keyed by
     * roomId, sets eventId and returns the row index, which is also stored in the cache.
     */
    public static long insertOrUpdate(Realm realm, RoomEventKey object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; only its
            // row index is returned.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(RoomEventKey.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomEventKey.class);
        String primaryKeyValue = object.realmGet$roomId();
        // A null roomId skips the lookup and creates a row keyed by null.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, columnInfo.roomIdIndex, primaryKeyValue) : Table.NO_MATCH;
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.roomIdIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            // The trailing false marks a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insertOrUpdate: table and column info are resolved once,
     * then each object is handled as above. It returns nothing; the row indices are left in the
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RoomEventKey.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) schema.columnIndices.getColumnInfo(RoomEventKey.class);
        String primaryKeyValue;
        long rowIndex;
        while (objects.hasNext()) {
            RoomEventKey object = (RoomEventKey) objects.next();
            // Objects already in the cache, such as repeats in the iterator or ones written
            // earlier in the same pass, are skipped, so each is written at most once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                        // A managed object of the same realm is only recorded with its own row
                        // index, and no columns are written.
                        cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                primaryKeyValue = object.realmGet$roomId();
                rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, columnInfo.roomIdIndex, primaryKeyValue) : Table.NO_MATCH;
                if (rowIndex == Table.NO_MATCH) {
                    // With no matching row, one is created holding the primary key only; eventId
                    // is written just below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.roomIdIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$eventId = object.realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash combines realm path, table name and row index with multiplier 31, matching equals;
        // for a row index below 2^32, the last term is the index itself.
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
        // Exact class check: a subclass or an unmanaged RoomEventKey never equals a proxy.
        if (ReadMarkerEntityRealmProxy.class != o.getClass()) return false;
        ReadMarkerEntityRealmProxy object = (ReadMarkerEntityRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = object.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = object.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Proxies for the same row of the same file are equal; roomId and eventId are not
        // compared.
        if (proxyState.row.getIndex() != object.proxyState.row.getIndex()) return false;
        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted or detached object prints a fixed text instead of reading a row that may no
        // longer exist.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReadMarkerEntity = proxy[");
        stringBuilder.append("{roomId:");
        // Gives for example ReadMarkerEntity = proxy[{roomId:r1},{eventId:e9}].
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
