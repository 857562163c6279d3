/*
 * Maps LinkedValue onto the "TimelineEventEntity" table: an integer primary key localId, three
 * indexed value columns, and three single links to "EventEntity", "EventAnnotationsSummaryEntity"
 * and "ReadReceiptsSummaryEntity" rows. Getters read the bound row and turn link cells into
 * managed objects through the realm. Setters write values or row indices, and localId can only be
 * set while the proxy is being built. insertOrUpdate, and copyOrUpdate with update set, look rows
 * up by localId, so a stored key updates its row; linked objects go to their own proxies through
 * the shared cache. createDetachedCopy turns a managed row and its links, down to maxDepth, into
 * plain objects.
 */
package io.realm;

import app.model2.EventEntity;
import app.model2.LinkedValue;
import app.model2.RoomReadReceipts;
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
import model.EventAnnotationsSummaryEntity;

/**
 * Proxy that backs a LinkedValue with one row of the "TimelineEventEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class LinkedValueRealmProxy extends LinkedValue implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[7];
        long[] computedProperties = new long[0];
        // localId is a required integer, and both primary key and indexed; the third and fourth
        // arguments are the only true pair in this block.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("localId", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        // eventId, roomId and displayIndex are required and indexed, but none of them is a key.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, true);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, true);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("displayIndex", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, true);
        // Link columns name their target by schema table name; readReceipts points to
        // "ReadReceiptsSummaryEntity", although the Java type used for it below is
        // RoomReadReceipts.
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("root", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "EventEntity");
        persistedProperties[5] = Property.nativeCreatePersistedLinkProperty("annotations", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "EventAnnotationsSummaryEntity");
        persistedProperties[6] = Property.nativeCreatePersistedLinkProperty("readReceipts", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ReadReceiptsSummaryEntity");
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("TimelineEventEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "TimelineEventEntity", looked up by field name.
     */
    public static final class TimelineEventEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is filled from the runtime schema by the constructor below; the accessors
         * never rely on a fixed column position.
         */
        public long localIdIndex;
        public long eventIdIndex;
        public long roomIdIndex;
        public long displayIndexIndex;
        public long rootIndex;
        public long annotationsIndex;
        public long readReceiptsIndex;
        /**
         * Highest column index of the table, handed to every OsObjectBuilder that copyOrUpdate
         * makes.
         */
        public long maxColumnIndexValue;

        public TimelineEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven columns, one for each addColumnDetails call.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimelineEventEntity");
            this.localIdIndex = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.displayIndexIndex = addColumnDetails("displayIndex", "displayIndex", objectSchemaInfo);
            this.rootIndex = addColumnDetails("root", "root", objectSchemaInfo);
            this.annotationsIndex = addColumnDetails("annotations", "annotations", objectSchemaInfo);
            this.readReceiptsIndex = addColumnDetails("readReceipts", "readReceipts", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites all eight values of target with those of source; both must be
         * TimelineEventEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final TimelineEventEntityColumnInfo source = (TimelineEventEntityColumnInfo) rawSource;
            final TimelineEventEntityColumnInfo target = (TimelineEventEntityColumnInfo) rawTarget;
            target.localIdIndex = source.localIdIndex;
            target.eventIdIndex = source.eventIdIndex;
            target.roomIdIndex = source.roomIdIndex;
            target.displayIndexIndex = source.displayIndexIndex;
            target.rootIndex = source.rootIndex;
            target.annotationsIndex = source.annotationsIndex;
            target.readReceiptsIndex = source.readReceiptsIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext and read by every accessor.
     */
    private TimelineEventEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags; null until realm$injectObjectContext runs.
     */
    private ProxyState<LinkedValue> proxyState;

    /**
     * proxyState must already be set when this body runs; after setConstructionFinished, setters
     * write to the row and setLocalId throws.
     */
    public LinkedValueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info in the thread's BaseRealm.objectContext;
     * an already bound proxy is left as it is.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimelineEventEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LinkedValue>(this);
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
    public long getLocalId() {
        // checkIfValid runs before every row read, in this and the other getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.localIdIndex);
    }

    @Override
    public void setLocalId(long value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Any later call throws, even with the value already stored, so a different localId always
        // means a different row.
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'localId' cannot be changed after object was created.");
    }

    @Override
    public String getEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    @Override
    public void setEventId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected rather than written, because eventId is a required column.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
    }

    @Override
    public String getRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    @Override
    public void setRoomId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // roomId is required too, so null is refused before the row is touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdIndex, value);
    }

    @Override
    public int getDisplayIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long that is narrowed to int here; setDisplayIndex only stores int
        // values, so rows written through it lose nothing in the cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayIndexIndex);
    }

    @Override
    public void setDisplayIndex(int value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to the long column; as a primitive it has no null case.
        proxyState.getRow$realm().setLong(columnInfo.displayIndexIndex, value);
    }

    @Override
    public EventEntity getRoot() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null before getLink is read.
        if (proxyState.getRow$realm().isNullLink(columnInfo.rootIndex)) {
            return null;
        }
        // The linked row index is turned into a managed EventEntity through the realm, with
        // default values not accepted and no excluded fields.
        return proxyState.getRealm$realm().get(EventEntity.class, proxyState.getRow$realm().getLink(columnInfo.rootIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setRoot(EventEntity value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link only; the EventEntity row itself stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.rootIndex);
            return;
        }
        // value must be managed by this realm, because only its row index is stored in the link.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rootIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public EventAnnotationsSummaryEntity getAnnotations() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.annotationsIndex)) {
            return null;
        }
        // Same lookup as getRoot, producing an EventAnnotationsSummaryEntity for the linked row.
        return proxyState.getRealm$realm().get(EventAnnotationsSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.annotationsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAnnotations(EventAnnotationsSummaryEntity value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.annotationsIndex);
            return;
        }
        // The annotations object must be managed by this realm before its row index is stored.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.annotationsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RoomReadReceipts getReadReceipts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.readReceiptsIndex)) {
            return null;
        }
        // The link resolves as RoomReadReceipts, the class whose column info is cast to
        // ReadReceiptsSummaryEntityColumnInfo in copyOrUpdate.
        return proxyState.getRealm$realm().get(RoomReadReceipts.class, proxyState.getRow$realm().getLink(columnInfo.readReceiptsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setReadReceipts(RoomReadReceipts value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.readReceiptsIndex);
            return;
        }
        // As with the other links, only a managed object's row index can be stored here.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.readReceiptsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static LinkedValue copyOrUpdate(Realm realm, TimelineEventEntityColumnInfo columnInfo, LinkedValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed on another thread is refused, and one already in a Realm at this path
        // is returned as it is.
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
        // An object already copied in this run returns its managed copy, so shared links are
        // copied only once.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LinkedValue) cachedRealmObject;
        }
        // With update set, the primary key decides: if localId 7 is already stored, that row is
        // reused and overwritten. With no match, or with update false, control falls through to a
        // new row below.
        if (update) {
            final Table table = realm.getSchema().getTable(LinkedValue.class);
            final long rowIndex = table.findFirstLong(columnInfo.localIdIndex, object.getLocalId());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final LinkedValueRealmProxy realmObject;
                try {
                    // The proxy is bound to the existing row inside try/finally, so the
                    // thread-local context is cleared even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new LinkedValueRealmProxy();
                    // Cached before the links are copied, so a link cycle back to this object
                    // resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // The key and the three value columns are written onto the existing row; links are
                // not part of the builder and are set one by one after it.
                final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addInteger(columnInfo.localIdIndex, object.getLocalId());
                builder.addString(columnInfo.eventIdIndex, object.getEventId());
                builder.addString(columnInfo.roomIdIndex, object.getRoomId());
                builder.addInteger(columnInfo.displayIndexIndex, object.getDisplayIndex());
                builder.updateExistingObject();
                final EventEntity rootObj = object.getRoot();
                if (rootObj == null) {
                    // A null link on the source clears the stored link, so an update replaces old
                    // links rather than keeping them.
                    realmObject.setRoot(null);
                } else {
                    EventEntity cacheRoot = (EventEntity) cache.get(rootObj);
                    // A linked object comes from the cache or is copied by its own proxy with
                    // update true, so its stored row, if any, is updated as well.
                    realmObject.setRoot(cacheRoot != null ? cacheRoot : EventEntityRealmProxy.copyOrUpdate(realm, (EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), rootObj, true, cache, flags));
                }
                final EventAnnotationsSummaryEntity annotationsObj = object.getAnnotations();
                if (annotationsObj == null) {
                    realmObject.setAnnotations(null);
                } else {
                    EventAnnotationsSummaryEntity cacheAnnotations = (EventAnnotationsSummaryEntity) cache.get(annotationsObj);
                    // The annotations link follows the same rule: a cached copy first, otherwise
                    // EventAnnotationsSummaryEntityRealmProxy with update true.
                    realmObject.setAnnotations(cacheAnnotations != null ? cacheAnnotations : EventAnnotationsSummaryEntityRealmProxy.copyOrUpdate(realm, (EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class), annotationsObj, true, cache, flags));
                }
                final RoomReadReceipts readReceiptsObj = object.getReadReceipts();
                if (readReceiptsObj == null) {
                    realmObject.setReadReceipts(null);
                } else {
                    RoomReadReceipts cacheReadReceipts = (RoomReadReceipts) cache.get(readReceiptsObj);
                    // ReadReceiptsSummaryEntityRealmProxy handles RoomReadReceipts objects,
                    // looking up column info by the RoomReadReceipts class.
                    realmObject.setReadReceipts(cacheReadReceipts != null ? cacheReadReceipts : ReadReceiptsSummaryEntityRealmProxy.copyOrUpdate(realm, (ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomReadReceipts.class), readReceiptsObj, true, cache, flags));
                }
                return realmObject;
            }
        }
        // New row path: the key and the three values go into a single createNewObject call.
        final Table table = realm.getSchema().getTable(LinkedValue.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.localIdIndex, object.getLocalId());
        builder.addString(columnInfo.eventIdIndex, object.getEventId());
        builder.addString(columnInfo.roomIdIndex, object.getRoomId());
        builder.addInteger(columnInfo.displayIndexIndex, object.getDisplayIndex());
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the proxy is constructed, because construction reads it;
        // it is cleared right after.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final LinkedValueRealmProxy managedCopy = new LinkedValueRealmProxy();
        objectContext.clear();
        // Cached before the links are copied, so recursive copies that reach this object again get
        // this proxy.
        cache.put(object, managedCopy);
        // Links are set through the finished proxy, so these setters write instead of returning
        // early; a source without a link stores an empty link.
        final EventEntity rootObj = object.getRoot();
        if (rootObj == null) {
            managedCopy.setRoot(null);
        } else {
            EventEntity cacheRoot = (EventEntity) cache.get(rootObj);
            // Nested copies inherit this call's update flag, unlike the update branch above, where
            // it is always true.
            managedCopy.setRoot(cacheRoot != null ? cacheRoot : EventEntityRealmProxy.copyOrUpdate(realm, (EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), rootObj, update, cache, flags));
        }
        final EventAnnotationsSummaryEntity annotationsObj = object.getAnnotations();
        if (annotationsObj == null) {
            managedCopy.setAnnotations(null);
        } else {
            EventAnnotationsSummaryEntity cacheAnnotations = (EventAnnotationsSummaryEntity) cache.get(annotationsObj);
            managedCopy.setAnnotations(cacheAnnotations != null ? cacheAnnotations : EventAnnotationsSummaryEntityRealmProxy.copyOrUpdate(realm, (EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class), annotationsObj, update, cache, flags));
        }
        final RoomReadReceipts readReceiptsObj = object.getReadReceipts();
        if (readReceiptsObj == null) {
            managedCopy.setReadReceipts(null);
        } else {
            RoomReadReceipts cacheReadReceipts = (RoomReadReceipts) cache.get(readReceiptsObj);
            managedCopy.setReadReceipts(cacheReadReceipts != null ? cacheReadReceipts : ReadReceiptsSummaryEntityRealmProxy.copyOrUpdate(realm, (ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomReadReceipts.class), readReceiptsObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, LinkedValue object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not written again; its row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(LinkedValue.class);
        final long tableNativePtr = table.getNativePtr();
        final TimelineEventEntityColumnInfo columnInfo = (TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedValue.class);
        // The key decides the row: an existing localId reuses its row, otherwise a row is created
        // with the key already set. Writing localId 42 twice therefore leaves one row holding the
        // second call's values.
        long rowIndex = table.findFirstLong(columnInfo.localIdIndex, object.getLocalId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.localIdIndex, object.getLocalId());
        }
        // Cached before the links are written, so a cycle back to this object gets this row index
        // instead of recursing.
        cache.put(object, rowIndex);
        final String realmGet$eventId = object.getEventId();
        // Every value column is overwritten, so fields of an existing row are replaced, never
        // merged; a null value goes through nativeSetNull.
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        final String realmGet$roomId = object.getRoomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        // displayIndex is a primitive int widened to the long column, with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.displayIndexIndex, rowIndex, object.getDisplayIndex(), false);
        final EventEntity realmGet$root = object.getRoot();
        // A link target is written first, or taken from the cache, so its row index exists before
        // the link is set.
        if (realmGet$root != null) {
            Long cacheRoot = cache.get(realmGet$root);
            if (cacheRoot == null) {
                cacheRoot = EventEntityRealmProxy.insertOrUpdate(realm, realmGet$root, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootIndex, rowIndex, cacheRoot, false);
        } else {
            // A missing link clears whatever link an existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootIndex, rowIndex);
        }
        final EventAnnotationsSummaryEntity realmGet$annotations = object.getAnnotations();
        if (realmGet$annotations != null) {
            Long cacheAnnotations = cache.get(realmGet$annotations);
            if (cacheAnnotations == null) {
                cacheAnnotations = EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$annotations, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.annotationsIndex, rowIndex, cacheAnnotations, false);
        } else {
            // Same as for root: an absent annotations object leaves the link empty, even on a row
            // being updated.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.annotationsIndex, rowIndex);
        }
        final RoomReadReceipts realmGet$readReceipts = object.getReadReceipts();
        if (realmGet$readReceipts != null) {
            Long cacheReadReceipts = cache.get(realmGet$readReceipts);
            if (cacheReadReceipts == null) {
                // The RoomReadReceipts object is written through
                // ReadReceiptsSummaryEntityRealmProxy, which returns the row index to link.
                cacheReadReceipts = ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$readReceipts, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.readReceiptsIndex, rowIndex, cacheReadReceipts, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.readReceiptsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            final LinkedValue object = (LinkedValue) objects.next();
            // Objects written earlier in the run, for example as links of other objects, are
            // skipped; a non-LinkedValue element throws ClassCastException at the cast.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static LinkedValue createDetachedCopy(LinkedValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final LinkedValue unmanagedObject;
        // The first visit caches a new object with its depth. A later visit at the same or a
        // greater depth returns that copy; a shallower visit refills the same instance and lowers
        // minDepth, so its links are followed further.
        if (cachedObject == null) {
            unmanagedObject = new LinkedValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LinkedValue) cachedObject.object;
            }
            unmanagedObject = (LinkedValue) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This calls setLocalId on a plain LinkedValue, so the construction guard in this class's
        // override does not apply and the key is copied.
        unmanagedObject.setLocalId(realmObject.getLocalId());
        unmanagedObject.setEventId(realmObject.getEventId());
        unmanagedObject.setRoomId(realmObject.getRoomId());
        unmanagedObject.setDisplayIndex(realmObject.getDisplayIndex());
        // Each link is copied one level deeper, and the nested call returns null past maxDepth.
        // With maxDepth 0, only the four values are copied and all three links stay null.
        unmanagedObject.setRoot(EventEntityRealmProxy.createDetachedCopy(realmObject.getRoot(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setAnnotations(EventAnnotationsSummaryEntityRealmProxy.createDetachedCopy(realmObject.getAnnotations(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setReadReceipts(ReadReceiptsSummaryEntityRealmProxy.createDetachedCopy(realmObject.getReadReceipts(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain LinkedValue never equals a proxy.
        if (o == null || LinkedValueRealmProxy.class != o.getClass()) {
            return false;
        }
        final LinkedValueRealmProxy other = (LinkedValueRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Combines the path, table name and row index used by equals, so equal proxies hash
        // equally.
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The long row index is folded by xoring its high and low halves before narrowing to int.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
