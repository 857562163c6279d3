/*
 * Maps the model's five fields onto the columns of one ChunkEntity row. The static block declares
 * the expected schema, and ChunkEntityColumnInfo resolves each field to its column index in the
 * opened file. Each proxy then reads and writes through the row held in its ProxyState. A proxy is
 * bound in realm$injectObjectContext from the thread-local object context, which copyOrUpdate
 * fills just before constructing a proxy and clears right after. The static helpers move objects
 * into a Realm (copyOrUpdate with proxies, insertOrUpdate with raw row indices) or out of it
 * (createDetachedCopy), sharing an identity cache so each source object is handled once.
 */
package io.realm;

import app.model2.LinkedValue;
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
import model.ChunkEntity;

/**
 * Proxy that backs a ChunkEntity with one row of the "ChunkEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class ChunkEntityRealmProxy extends ChunkEntity implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes, property by property, the table this proxy
     * expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // One persisted property per model field. The count must match the array writes below and
        // the 5 passed in ChunkEntityColumnInfo.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // Both token columns are nullable strings, which is why their setters write null through
        // setNull. None of the five properties is flagged as a primary key, so this table has no
        // lookup by key.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("prevToken", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("nextToken", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // A list of links whose targets live in the TimelineEventEntity table.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("timelineEvents", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "TimelineEventEntity");
        // Both flags are required booleans, so a row never holds null for them and the getters
        // return a primitive.
        persistedProperties[3] = Property.nativeCreatePersistedProperty("isLastForward", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, true);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("isLastBackward", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, true);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("ChunkEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "ChunkEntity", looked up by field name.
     */
    public static final class ChunkEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is filled by addColumnDetails from the property name. It therefore holds the
         * column's position in the file actually opened, not a fixed slot.
         */
        public long prevTokenIndex;
        public long nextTokenIndex;
        public long timelineEventsIndex;
        public long isLastForwardIndex;
        public long isLastBackwardIndex;
        /**
         * The table's highest column index, handed to OsObjectBuilder when copyOrUpdate builds a
         * new row.
         */
        public long maxColumnIndexValue;

        public ChunkEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 is the number of index fields registered below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChunkEntity");
            this.prevTokenIndex = addColumnDetails("prevToken", "prevToken", objectSchemaInfo);
            this.nextTokenIndex = addColumnDetails("nextToken", "nextToken", objectSchemaInfo);
            this.timelineEventsIndex = addColumnDetails("timelineEvents", "timelineEvents", objectSchemaInfo);
            this.isLastForwardIndex = addColumnDetails("isLastForward", "isLastForward", objectSchemaInfo);
            this.isLastBackwardIndex = addColumnDetails("isLastBackward", "isLastBackward", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all six values. An index field added later must be copied here as well, or the
         * target keeps a stale value.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final ChunkEntityColumnInfo source = (ChunkEntityColumnInfo) rawSource;
            final ChunkEntityColumnInfo target = (ChunkEntityColumnInfo) rawTarget;
            target.prevTokenIndex = source.prevTokenIndex;
            target.nextTokenIndex = source.nextTokenIndex;
            target.timelineEventsIndex = source.timelineEventsIndex;
            target.isLastForwardIndex = source.isLastForwardIndex;
            target.isLastBackwardIndex = source.isLastBackwardIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private ChunkEntityColumnInfo columnInfo;
    private ProxyState<ChunkEntity> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it.
     * After this call the setters no longer skip writes as they do during construction.
     */
    public ChunkEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the first binding is kept even if the thread-local
        // context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that copyOrUpdate placed in this thread's
        // context just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChunkEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChunkEntity>(this);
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
    public String getPrevToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prevTokenIndex);
    }

    @Override
    public void setPrevToken(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null clears the cell rather than storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prevTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prevTokenIndex, value);
    }

    @Override
    public String getNextToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextTokenIndex);
    }

    @Override
    public void setNextToken(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextTokenIndex, value);
    }

    @Override
    public RealmList<LinkedValue> getTimelineEvents() {
        proxyState.getRealm$realm().checkIfValid();
        // A new RealmList wrapper is built on every call over the row's live link list; nothing is
        // cached between calls.
        return new RealmList<LinkedValue>(LinkedValue.class, proxyState.getRow$realm().getModelList(columnInfo.timelineEventsIndex), proxyState.getRealm$realm());
    }

    @Override
    public void setTimelineEvents(RealmList<LinkedValue> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The stored links are always cleared first. A null value therefore leaves the list empty,
        // and an item given twice is linked twice.
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timelineEventsIndex);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (LinkedValue item : value) {
            // There is no copying step here, so each item must already be a managed proxy:
            // checkValidObject runs on it, and then its row index is read through a cast to
            // RealmObjectProxy.
            proxyState.checkValidObject(item);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public boolean isLastForward() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLastForwardIndex);
    }

    @Override
    public void setLastForward(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so unlike the token setters there is no null branch.
        proxyState.getRow$realm().setBoolean(columnInfo.isLastForwardIndex, value);
    }

    @Override
    public boolean isLastBackward() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLastBackwardIndex);
    }

    @Override
    public void setLastBackward(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastBackwardIndex, value);
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static ChunkEntity copyOrUpdate(Realm realm, ChunkEntityColumnInfo columnInfo, ChunkEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm on this thread with the same path is returned as it
        // is. An object from another thread is rejected before anything is written.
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
        // The cache maps each source object to its managed copy. A hit means this object was
        // already copied in the same call tree, so that copy is returned.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChunkEntity) cachedRealmObject;
        }
        // The scalar columns go through the builder in one step. The link list is filled
        // afterwards because its items need managed rows of their own.
        final Table table = realm.getSchema().getTable(ChunkEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.prevTokenIndex, object.getPrevToken());
        builder.addString(columnInfo.nextTokenIndex, object.getNextToken());
        builder.addBoolean(columnInfo.isLastForwardIndex, object.isLastForward());
        builder.addBoolean(columnInfo.isLastBackwardIndex, object.isLastBackward());
        // With no primary key, a new row is created every time; update is only passed on to the
        // LinkedValue copies below.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false with no excluded fields, so the proxy's setters ignore
        // writes while it is constructed and the row keeps what the builder wrote.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final ChunkEntityRealmProxy managedCopy = new ChunkEntityRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread cannot bind to
        // this row by accident.
        objectContext.clear();
        // Cached before the list is copied, so a reference back to object during the list copy
        // resolves to managedCopy instead of copying again.
        cache.put(object, managedCopy);
        final RealmList<LinkedValue> timelineEventsList = object.getTimelineEvents();
        if (timelineEventsList != null) {
            final RealmList<LinkedValue> managedTimelineEventsList = managedCopy.getTimelineEvents();
            // Emptied before the items are added one by one, in source order.
            managedTimelineEventsList.clear();
            for (LinkedValue item : timelineEventsList) {
                LinkedValue cacheItem = (LinkedValue) cache.get(item);
                // An item seen before reuses its managed copy. Any other item goes through
                // LinkedValueRealmProxy.copyOrUpdate with the schema's column info for
                // LinkedValue, the same cache, the same update flag and the same flags.
                managedTimelineEventsList.add(cacheItem != null ? cacheItem : LinkedValueRealmProxy.copyOrUpdate(realm, (LinkedValueRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedValue.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, ChunkEntity object, Map<RealmModel, Long> cache) {
        // A managed object with the same path returns its own row index and nothing is written.
        // Unlike copyOrUpdate, no thread check is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(ChunkEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final ChunkEntityColumnInfo columnInfo = (ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class);
        // Always a fresh row, since the table has no primary key by which to find an existing one.
        final long rowIndex = OsObject.createRow(table);
        // Stored before the links are written, so a reference back to object reuses rowIndex.
        cache.put(object, rowIndex);
        // Each nullable token is written either as a string or as an explicit null, as
        // setPrevToken does.
        final String realmGet$prevToken = object.getPrevToken();
        if (realmGet$prevToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prevTokenIndex, rowIndex, realmGet$prevToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevTokenIndex, rowIndex, false);
        }
        final String realmGet$nextToken = object.getNextToken();
        if (realmGet$nextToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, realmGet$nextToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextTokenIndex, rowIndex, false);
        }
        final OsList timelineEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.timelineEventsIndex);
        // Cleared before anything is added, so only the source items end up linked; a null source
        // list leaves it empty.
        OsList.nativeRemoveAll(timelineEventsOsList.nativePtr);
        final RealmList<LinkedValue> realmGet$timelineEvents = object.getTimelineEvents();
        if (realmGet$timelineEvents != null) {
            for (LinkedValue item : realmGet$timelineEvents) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // An item not yet cached is written through
                    // LinkedValueRealmProxy.insertOrUpdate with the same cache, and the row index
                    // it returns is what gets linked.
                    cacheItemIndex = LinkedValueRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(timelineEventsOsList.nativePtr, cacheItemIndex);
            }
        }
        // The flags are written last and have no null case, since both columns are required.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastForwardIndex, rowIndex, object.isLastForward(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastBackwardIndex, rowIndex, object.isLastBackward(), false);
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache are skipped, so an object that appears twice, or was
        // inserted as a link of an earlier one, is written once. Each element is cast to
        // ChunkEntity, so another model type throws ClassCastException.
        while (objects.hasNext()) {
            final ChunkEntity object = (ChunkEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static ChunkEntity createDetachedCopy(ChunkEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts link hops from the root: the root is copied at currentDepth and its list
        // items at currentDepth + 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ChunkEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChunkEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object met again at a shallower depth is refilled in place and its minDepth
            // lowered, so links cut off earlier are copied deeper this time. For example, with
            // maxDepth 2, an object first reached at depth 2 got a null list; reached again at
            // depth 1, its list is rebuilt.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChunkEntity) cachedObject.object;
            }
            unmanagedObject = (ChunkEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setPrevToken(realmObject.getPrevToken());
        unmanagedObject.setNextToken(realmObject.getNextToken());
        // At the depth limit the list is set to null rather than to an empty list. With maxDepth 0
        // the root keeps only its tokens and flags.
        if (currentDepth == maxDepth) {
            unmanagedObject.setTimelineEvents(null);
        } else {
            final RealmList<LinkedValue> managedList = realmObject.getTimelineEvents();
            final RealmList<LinkedValue> unmanagedList = new RealmList<LinkedValue>();
            unmanagedObject.setTimelineEvents(unmanagedList);
            // Each item is detached one level deeper with the same cache, so an item shared by
            // several chunks becomes one shared unmanaged object.
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(LinkedValueRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedObject.setLastForward(realmObject.isLastForward());
        unmanagedObject.setLastBackward(realmObject.isLastBackward());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another ChunkEntityRealmProxy can be equal; a plain unmanaged ChunkEntity never is,
        // even with equal fields.
        if (o == null || ChunkEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final ChunkEntityRealmProxy other = (ChunkEntityRealmProxy) o;
        // Two proxies on the same row of the same file and table are equal; field values play no
        // part.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 17 * 31, that is the seed 17 carried through one multiplication before the path
        // hash is added.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The long index is folded into an int by xoring its halves. For example, index
        // 0x100000001 becomes 0x100000000, whose int cast is 0, the same contribution as index 0.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
