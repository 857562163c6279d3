/*
 * Maps a RoomReadReceipts onto one row of the "ReadReceiptsSummaryEntity" table, keyed by eventId,
 * holding a roomId and a list of links into the "ReadReceiptEntity" table. The static block states
 * the expected columns, and the nested ColumnInfo resolves their indices. Each accessor reads the
 * row through proxyState and columnInfo, and realm$injectObjectContext sets both from the shared
 * object context. copyOrUpdate and insertOrUpdate write unmanaged objects into a Realm and hand
 * each receipt to ReceiptEntityRealmProxy; a cache shared across the recursion means each object
 * is written only once. createDetachedCopy goes the other way and builds unmanaged objects from
 * rows.
 */
package io.realm;

import app.model2.ReceiptEntity;
import app.model2.RoomReadReceipts;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Proxy that backs a RoomReadReceipts with one row of the "ReadReceiptsSummaryEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class ReadReceiptsSummaryEntityRealmProxy extends RoomReadReceipts implements RealmObjectProxy {

    /**
     * Expected schema with three persisted columns and no computed ones: eventId, the primary key
     * as the eventId setter shows; an optional roomId string; and readReceipts, a list linking to
     * "ReadReceiptEntity".
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("readReceipts", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "ReadReceiptEntity");
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("ReadReceiptsSummaryEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "ReadReceiptsSummaryEntity", looked up by field name.
     */
    public static final class ReadReceiptsSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Column indices are filled by name in the constructor, so the field order here does not
         * have to match the schema order.
         */
        public long eventIdIndex;
        public long roomIdIndex;
        public long readReceiptsIndex;
        /**
         * Highest column index of the table; OsObjectBuilder is sized with it when building or
         * updating a row.
         */
        public long maxColumnIndexValue;

        public ReadReceiptsSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReadReceiptsSummaryEntity");
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.readReceiptsIndex = addColumnDetails("readReceipts", "readReceipts", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Makes target point at the same columns as source, field by field; both must be of this
         * class or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final ReadReceiptsSummaryEntityColumnInfo source = (ReadReceiptsSummaryEntityColumnInfo) rawSource;
            final ReadReceiptsSummaryEntityColumnInfo target = (ReadReceiptsSummaryEntityColumnInfo) rawTarget;
            target.eventIdIndex = source.eventIdIndex;
            target.roomIdIndex = source.roomIdIndex;
            target.readReceiptsIndex = source.readReceiptsIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * The columnInfo and proxyState fields stay null until realm$injectObjectContext runs, and
     * every accessor dereferences them.
     */
    private ReadReceiptsSummaryEntityColumnInfo columnInfo;
    private ProxyState<RoomReadReceipts> proxyState;

    /**
     * Marks the proxy as built, which ends the under-construction window in which the setters skip
     * their writes.
     */
    public ReadReceiptsSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that the caller stored in the object
     * context; a second call changes nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate sets this context just before each constructor call and clears it right
        // after, so the values are only present while a proxy is being created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReadReceiptsSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomReadReceipts>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads straight from the row; checkIfValid first fails if the Realm can no longer be used.
     */
    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    /**
     * Any call after construction throws, even when the value is equal to the stored key.
     */
    @Override
    public void realmSet$eventId(String value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'eventId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$roomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    /**
     * A null value stores null, because roomId is an optional column.
     */
    @Override
    public void realmSet$roomId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdIndex, value);
    }

    /**
     * Each call wraps the row's live link list in a new RealmList; changes to it go to the row.
     */
    @Override
    public RealmList<ReceiptEntity> realmGet$readReceipts() {
        proxyState.getRealm$realm().checkIfValid();
        return new RealmList<ReceiptEntity>(ReceiptEntity.class, proxyState.getRow$realm().getModelList(columnInfo.readReceiptsIndex), proxyState.getRealm$realm());
    }

    /**
     * Replaces the whole link list: it empties the list first, so a null value leaves it empty.
     */
    @Override
    public void realmSet$readReceipts(RealmList<ReceiptEntity> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.readReceiptsIndex);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (ReceiptEntity item : value) {
            // Every item must be a valid object of this Realm, since only its row index is stored.
            // Items added before a failing one stay in the list.
            proxyState.checkValidObject(item);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static RoomReadReceipts copyOrUpdate(Realm realm, ReadReceiptsSummaryEntityColumnInfo columnInfo, RoomReadReceipts object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is returned as it is only when it belongs to a Realm with the same
        // path; a Realm on another thread throws before the path is compared.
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
        // The cache maps each source object to its managed copy, so an object met again through a
        // link reuses that copy instead of making another row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomReadReceipts) cachedRealmObject;
        }
        if (update) {
            final Table table = realm.getSchema().getTable(RoomReadReceipts.class);
            // Finds the row by primary key; a null eventId matches the first row whose key is
            // null. With update set, eventId "e1" finds the row keyed "e1", and when there is none
            // the code falls through to make a new row.
            final long rowIndex = object.realmGet$eventId() == null ? table.findFirstNull(columnInfo.eventIdIndex) : table.findFirstString(columnInfo.eventIdIndex, object.realmGet$eventId());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final ReadReceiptsSummaryEntityRealmProxy realmObject;
                try {
                    // The context must be filled before the constructor runs and cleared in
                    // finally, so a failure does not leave a stale row behind for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ReadReceiptsSummaryEntityRealmProxy();
                    // The proxy is cached before the receipts are copied, so a link back to this
                    // object resolves to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // Writes eventId and roomId over the existing row's values.
                final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
                builder.addString(columnInfo.roomIdIndex, object.realmGet$roomId());
                builder.updateExistingObject();
                final RealmList<ReceiptEntity> readReceiptsList = object.realmGet$readReceipts();
                // A null list on the source leaves the row's existing links untouched, while a
                // non-null list replaces them all.
                if (readReceiptsList != null) {
                    final RealmList<ReceiptEntity> managedReadReceiptsList = realmObject.realmGet$readReceipts();
                    managedReadReceiptsList.clear();
                    for (ReceiptEntity item : readReceiptsList) {
                        ReceiptEntity cacheItem = (ReceiptEntity) cache.get(item);
                        // Receipts not yet in the cache are copied with update set to true, so a
                        // receipt with an existing key overwrites its row.
                        managedReadReceiptsList.add(cacheItem != null ? cacheItem : ReceiptEntityRealmProxy.copyOrUpdate(realm, (ReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReceiptEntity.class), item, true, cache, flags));
                    }
                }
                return realmObject;
            }
        }
        final Table table = realm.getSchema().getTable(RoomReadReceipts.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.eventIdIndex, object.realmGet$eventId());
        builder.addString(columnInfo.roomIdIndex, object.realmGet$roomId());
        // Creates the row with eventId and roomId already set, before any proxy exists.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final ReadReceiptsSummaryEntityRealmProxy managedCopy = new ReadReceiptsSummaryEntityRealmProxy();
        objectContext.clear();
        // As in the update path, the cache entry comes before the receipt copy so that cycles end
        // on this object.
        cache.put(object, managedCopy);
        final RealmList<ReceiptEntity> readReceiptsList = object.realmGet$readReceipts();
        if (readReceiptsList != null) {
            final RealmList<ReceiptEntity> managedReadReceiptsList = managedCopy.realmGet$readReceipts();
            managedReadReceiptsList.clear();
            for (ReceiptEntity item : readReceiptsList) {
                ReceiptEntity cacheItem = (ReceiptEntity) cache.get(item);
                // Here the caller's update flag is passed on, so receipts are only matched by key
                // when update was requested.
                managedReadReceiptsList.add(cacheItem != null ? cacheItem : ReceiptEntityRealmProxy.copyOrUpdate(realm, (ReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReceiptEntity.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, RoomReadReceipts object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path gives back its own row index;
        // its thread is not compared.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(RoomReadReceipts.class);
        final long tableNativePtr = table.getNativePtr();
        final ReadReceiptsSummaryEntityColumnInfo columnInfo = (ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomReadReceipts.class);
        // This path always updates by key: it looks up the row by eventId and creates the row only
        // on no match.
        long rowIndex = object.realmGet$eventId() == null ? table.findFirstNull(columnInfo.eventIdIndex) : table.findFirstString(columnInfo.eventIdIndex, object.realmGet$eventId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdIndex, object.realmGet$eventId());
        }
        // The index is cached before the receipts are written, so a receipt that links back here
        // finds it and does not recurse.
        cache.put(object, rowIndex);
        final String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            // The final false argument is passed the same way to both the string and null setters.
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        final OsList readReceiptsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.readReceiptsIndex);
        // The links are always cleared, even when the source list is null, so a null list ends as
        // an empty list here, unlike copyOrUpdate.
        OsList.nativeRemoveAll(readReceiptsOsList.nativePtr);
        final RealmList<ReceiptEntity> realmGet$readReceipts = object.realmGet$readReceipts();
        if (realmGet$readReceipts != null) {
            for (ReceiptEntity item : realmGet$readReceipts) {
                // A receipt already written in this pass reuses its index; otherwise it is
                // inserted or updated now, and that call also adds it to the cache.
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ReceiptEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(readReceiptsOsList.nativePtr, cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The same object appearing twice in the iterator is written once, because the first write
        // caches it.
        while (objects.hasNext()) {
            final RoomReadReceipts object = (RoomReadReceipts) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static RoomReadReceipts createDetachedCopy(RoomReadReceipts realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth. For example, with maxDepth 0 the top object is copied but
        // gets a null receipt list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RoomReadReceipts unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoomReadReceipts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object first copied at a shallower or equal depth is reused as it is, since that
            // copy already reaches at least as deep.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoomReadReceipts) cachedObject.object;
            }
            // An object first met deeper is now met shallower: it is copied again into the same
            // instance and its minDepth lowered, so its links can go one level further. For
            // example, an object first seen at depth 2 and now at depth 1 gets its list rebuilt
            // from depth 2.
            unmanagedObject = (RoomReadReceipts) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$roomId(realmObject.realmGet$roomId());
        // At maxDepth the links are dropped rather than copied, which keeps the copy within the
        // requested depth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$readReceipts(null);
        } else {
            final RealmList<ReceiptEntity> managedList = realmObject.realmGet$readReceipts();
            final RealmList<ReceiptEntity> unmanagedList = new RealmList<ReceiptEntity>();
            unmanagedObject.realmSet$readReceipts(unmanagedList);
            // Each receipt is copied at currentDepth + 1 and shares the same cache, so a receipt
            // reached twice is copied once.
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(ReceiptEntityRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they point at the same row, meaning the same Realm path, table
     * name and row index, whichever proxy instances they are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ReadReceiptsSummaryEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final ReadReceiptsSummaryEntityRealmProxy other = (ReadReceiptsSummaryEntityRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // The hash starts at 527, which is 17 times 31, and folds in the path and the table name,
        // matching the fields equals compares.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // XORing the index with its upper 32 bits folds the long into an int. Index 5 gives 5, and
        // an index of 2^32 gives 1.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
