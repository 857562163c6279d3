/*
 * Maps a ReceiptEntity onto one row of the "ReadReceiptEntity" table. A static schema description
 * and a ColumnInfo of column indices come first, and a proxy binds to its row through the
 * per-thread object context that copyOrUpdate fills just before constructing it. Once bound,
 * getters and setters go straight to the row, checking the Realm first and refusing to change the
 * primary key after construction. The static methods move data between unmanaged objects and rows,
 * each using a cache keyed by source object so an object met twice in one operation is handled
 * once.
 */
package io.realm;

import app.model2.ReceiptEntity;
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
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a ReceiptEntity with one row of the "ReadReceiptEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class ReceiptEntityRealmProxy extends ReceiptEntity implements RealmObjectProxy {

    /**
     * Describes the table as this class expects it; the static block below builds it once, when
     * the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Five slots, one per persisted column in the order primaryKey, eventId, roomId, userId,
        // timestamp; the array length must match the entries filled below.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // All five properties pass true to convertFromRealmFieldType, matching the setters below
        // that refuse null; only primaryKey sets the two trailing flags, which mark it as the
        // primary key and indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("primaryKey", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("timestamp", Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, true), false, false);
        // The table name "ReadReceiptEntity" differs from the model class name, and
        // ReadReceiptEntityColumnInfo looks up this same name.
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("ReadReceiptEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "ReadReceiptEntity", looked up by field name.
     */
    public static final class ReadReceiptEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is found by field name in the object schema, not by position.
         */
        public long primaryKeyIndex;
        public long eventIdIndex;
        public long roomIdIndex;
        public long userIdIndex;
        public long timestampIndex;
        /**
         * Highest column index of the table; copyOrUpdate passes it to OsObjectBuilder when
         * building a row.
         */
        public long maxColumnIndexValue;

        public ReadReceiptEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns registered below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadReceiptEntity");
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of the target with the source's; both arguments must be
         * ReadReceiptEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final ReadReceiptEntityColumnInfo source = (ReadReceiptEntityColumnInfo) rawSource;
            final ReadReceiptEntityColumnInfo target = (ReadReceiptEntityColumnInfo) rawTarget;
            target.primaryKeyIndex = source.primaryKeyIndex;
            target.eventIdIndex = source.eventIdIndex;
            target.roomIdIndex = source.roomIdIndex;
            target.userIdIndex = source.userIdIndex;
            target.timestampIndex = source.timestampIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private ReadReceiptEntityColumnInfo columnInfo;
    private ProxyState<ReceiptEntity> proxyState;

    /**
     * proxyState must already be set through realm$injectObjectContext when this body runs, or
     * this line throws NullPointerException; once it returns, setters stop taking their
     * construction-time branch.
     */
    public ReceiptEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row and flags held in the thread's object context; a second
     * call returns early and keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate fills this context through objectContext.set just before it constructs a
        // proxy; acceptDefaultValue and excludeFields decide what setters do while construction is
        // under way.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReadReceiptEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReceiptEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$primaryKey() {
        // Each getter checks the Realm first, then reads the column whose index columnInfo holds.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Any call after construction throws, even one passing the value already stored; during
        // construction the value is ignored here and the row keeps what the builder wrote.
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$eventId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // After construction the Realm is checked and null is refused before the write, so a null
        // value throws and leaves the row unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
    }

    @Override
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    @Override
    public void realmSet$roomId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdIndex, value);
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    @Override
    public double realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(double value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // No null check, unlike the string setters, since a primitive double can't be null.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.timestampIndex, value);
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static ReceiptEntity copyOrUpdate(Realm realm, ReadReceiptEntityColumnInfo columnInfo, ReceiptEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy of the same Realm path is returned as it is; a proxy whose Realm is on another
        // thread throws before any lookup or write.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache is consulted only after the Realm checks, so an object this Realm already
        // manages never reaches it here.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceiptEntity) cachedRealmObject;
        }
        if (update) {
            final Table table = realm.getSchema().getTable(ReceiptEntity.class);
            // A null key is matched against a null cell, any other key against an equal string;
            // NO_MATCH falls through to creating a new row.
            final long rowIndex = object.realmGet$primaryKey() == null ? table.findFirstNull(columnInfo.primaryKeyIndex) : table.findFirstString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final ReceiptEntityRealmProxy realmObject;
                try {
                    // Binds the found row; the finally clears the context even if construction
                    // throws, so no later proxy on this thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ReceiptEntityRealmProxy();
                    // Cached before the columns are written, mapping the source object to its
                    // managed proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // All five values, the primary key included, go to the builder, and
                // updateExistingObject rewrites the found row with them; flags are passed on
                // unchanged.
                final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
                builder.addString(columnInfo.roomIdIndex, object.realmGet$roomId());
                builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
                builder.addDouble(columnInfo.timestampIndex, object.realmGet$timestamp());
                builder.updateExistingObject();
                return realmObject;
            }
        }
        // Reached when update is false or no row holds the key.
        final Table table = realm.getSchema().getTable(ReceiptEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
        builder.addString(columnInfo.roomIdIndex, object.realmGet$roomId());
        builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
        builder.addDouble(columnInfo.timestampIndex, object.realmGet$timestamp());
        // createNewObject inserts one row holding all five values at once.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls made while the proxy is built write nothing
        // to the new row.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final ReceiptEntityRealmProxy managedCopy = new ReceiptEntityRealmProxy();
        // Unlike the update branch there is no try/finally; the context is cleared only once
        // construction returns.
        objectContext.clear();
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, ReceiptEntity object, Map<RealmModel, Long> cache) {
        // For an object already managed by this Realm, its row index is returned with no write and
        // no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(ReceiptEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final ReadReceiptEntityColumnInfo columnInfo = (ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReceiptEntity.class);
        // If no row holds the key, createRowWithPrimaryKey adds one holding it, so the writes
        // below always land on a row keyed by object's primary key.
        long rowIndex = object.realmGet$primaryKey() == null ? table.findFirstNull(columnInfo.primaryKeyIndex) : table.findFirstString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        }
        // Cached before the field writes, mapping the object to its row index.
        cache.put(object, rowIndex);
        final String realmGet$eventId = object.realmGet$eventId();
        // Null strings are written as null rather than skipped, so each column ends up holding the
        // object's value.
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        final String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        final String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        // timestamp is written on every call, with no null case.
        Table.nativeSetDouble(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each object goes through the single-object version, which resolves table and column info
        // again on every call; the containsKey check skips objects already handled with this
        // cache.
        while (objects.hasNext()) {
            // An element that isn't a ReceiptEntity throws ClassCastException here.
            final ReceiptEntity object = (ReceiptEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static ReceiptEntity createDetachedCopy(ReceiptEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, yields null; for example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ReceiptEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReceiptEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Worked case: a copy cached with minDepth 3 and met again at depth 1 is refilled and
            // its minDepth lowered to 1; met at depth 3 or deeper, it is returned untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReceiptEntity) cachedObject.object;
            }
            unmanagedObject = (ReceiptEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All five values are read from the row as it stands now, so later changes to the row
        // don't reach the copy.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$roomId(realmObject.realmGet$roomId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        return unmanagedObject;
    }

    /**
     * Only another ReceiptEntityRealmProxy can be equal; an unmanaged ReceiptEntity with the same
     * values never is.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ReceiptEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final ReceiptEntityRealmProxy other = (ReceiptEntityRealmProxy) o;
        // Equal when Realm path, table name and row index all match, that is when both proxies sit
        // on the same row.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Hashes the same three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 17 * 31, the first step of a hash seeded with 17, applied to the path; the table
        // name and folded row index follow with multiplier 31.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
