/*
 * Maps a SyncEntity onto one row of a table that has a nullable string nextBatch and a long
 * primary key id. The static block describes the schema the table is expected to have, and
 * SyncEntityColumnInfo resolves the live column keys. Each proxy reads those keys through
 * columnInfo and reaches its row through proxyState. Creators fill the thread-local object
 * context, construct the proxy so that realm$injectObjectContext binds it, and then clear the
 * context. copyOrUpdate returns managed proxies built through OsObjectBuilder, while the two
 * insertOrUpdate methods write columns directly by row index and record each source object in a
 * cache so it is written once.
 */
package io.realm;

import app.model2.SyncEntity;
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
 * Proxy that backs a SyncEntity with one row of the "SyncEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class SyncEntityRealmProxy extends SyncEntity implements RealmObjectProxy {

    /**
     * Schema the table is expected to have, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The array length must equal the number of persisted columns filled in below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The two flags after the type are the primary key and indexed flags, and nextBatch is
        // neither. The false passed to convertFromRealmFieldType leaves the column nullable.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("nextBatch", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // id is required, the primary key and indexed. copyOrUpdate and insertOrUpdate both find
        // rows by this column.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("SyncEntity", null);
        // Attaches the two native property handles to the native schema object.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "SyncEntity", looked up by field name.
     */
    public static final class SyncEntityColumnInfo extends ColumnInfo {
        public long nextBatchIndex;
        public long idIndex;
        /**
         * Largest column key reported by the schema; it is passed to every OsObjectBuilder created
         * in copyOrUpdate.
         */
        public long maxColumnIndexValue;

        public SyncEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the parent matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncEntity");
            // Each key is looked up by column name in the live schema, so the table's column order
            // does not matter.
            this.nextBatchIndex = addColumnDetails("nextBatch", "nextBatch", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            // Both arguments must be of this class or the casts throw ClassCastException. A column
            // field added later must also be copied here, or the target keeps its old key.
            final SyncEntityColumnInfo source = (SyncEntityColumnInfo) rawSource;
            final SyncEntityColumnInfo target = (SyncEntityColumnInfo) rawTarget;
            target.nextBatchIndex = source.nextBatchIndex;
            target.idIndex = source.idIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private SyncEntityColumnInfo columnInfo;
    private ProxyState<SyncEntity> proxyState;

    public SyncEntityRealmProxy() {
        // Ends the construction phase. From then on setNextBatch writes directly and setId throws.
        // This line needs proxyState already set by realm$injectObjectContext.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its realm and row, so later calls have no effect.
        if (this.proxyState != null) {
            return;
        }
        // The creator fills this context just before constructing the proxy, as copyOrUpdate does
        // below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SyncEntity>(this);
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
    public String getNextBatch() {
        // Fails before the row is touched if the Realm is no longer valid. The value is read fresh
        // from the row on each call.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextBatchIndex);
    }

    @Override
    public void setNextBatch(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell, which the nullable nextBatch column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextBatchIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextBatchIndex, value);
    }

    @Override
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        // id is a required column, so the cell always holds a number.
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // After construction every call throws, even one passing the current value.
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static SyncEntity copyOrUpdate(Realm realm, SyncEntityColumnInfo columnInfo, SyncEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy can already belong to a Realm. An unmanaged object goes straight to the
        // cache check.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A Realm opened on another thread is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so it is returned as
                // is and is not cached.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to its managed copy, so an object reached twice during
        // one copy yields a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncEntity) cachedRealmObject;
        }
        // Without update, or when no row has this id, control falls through to creating a new row.
        if (update) {
            final Table table = realm.getSchema().getTable(SyncEntity.class);
            // For an object with id 7, this returns the index of the first row whose id is 7, or
            // NO_MATCH if there is none.
            final long rowIndex = table.findFirstLong(columnInfo.idIndex, object.getId());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final SyncEntityRealmProxy realmObject;
                try {
                    // Because acceptDefaultValue is false, setter calls made during construction
                    // write nothing; the builder below overwrites the row instead.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new SyncEntityRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Runs even if the constructor throws, so no later proxy binds to this row.
                    objectContext.clear();
                }
                // Writes both columns of the source, id included, onto the existing row.
                final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.nextBatchIndex, object.getNextBatch());
                builder.addInteger(columnInfo.idIndex, object.getId());
                builder.updateExistingObject();
                return realmObject;
            }
        }
        final Table table = realm.getSchema().getTable(SyncEntity.class);
        // New-row path: the builder creates the row with both values already set.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.nextBatchIndex, object.getNextBatch());
        builder.addInteger(columnInfo.idIndex, object.getId());
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Filled just before construction so the new proxy binds to the row the builder created.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final SyncEntityRealmProxy managedCopy = new SyncEntityRealmProxy();
        // Cleared right after construction so no later proxy binds to this row.
        objectContext.clear();
        // Cached after binding, so a repeat of the same source returns this proxy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, SyncEntity object, Map<RealmModel, Long> cache) {
        // A proxy already in this Realm returns its own row index. Nothing is written and the
        // cache is left unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(SyncEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final SyncEntityColumnInfo columnInfo = (SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class);
        // Reuses the row whose id matches, or else creates one keyed by that id. Calling this
        // twice with id 7 therefore updates a single row.
        long rowIndex = table.findFirstLong(columnInfo.idIndex, object.getId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.getId());
        }
        // Recorded before the column is written, so the batch method treats the object as done.
        cache.put(object, rowIndex);
        final String realmGet$nextBatch = object.getNextBatch();
        // Null is stored as a null cell because nextBatch is nullable.
        if (realmGet$nextBatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextBatchIndex, rowIndex, realmGet$nextBatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextBatchIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each element is cast to SyncEntity, so an element of another model type throws
        // ClassCastException.
        while (objects.hasNext()) {
            final SyncEntity object = (SyncEntity) objects.next();
            // Because the cache is shared, an object that appears twice, or was handled in an
            // earlier call, is written only once.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact proxy class can be equal, so an unmanaged SyncEntity never equals a
        // proxy.
        if (o == null || SyncEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final SyncEntityRealmProxy other = (SyncEntityRealmProxy) o;
        // Equal means the same Realm path, the same table name and the same row index, so two
        // proxies for one row are equal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 17 times 31, the seed of the usual 31-based hash. Path, table name and row index
        // are combined in the same order that equals compares them.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit index into an int. For example, index 4294967296 gives 4294967296 ^ 1 =
        // 4294967297, which casts to 1.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
