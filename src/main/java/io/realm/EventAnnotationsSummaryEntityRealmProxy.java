/*
 * Backs an EventAnnotationsSummaryEntity with one row whose eventId column acts as the primary key
 * and whose other four properties link to rows of summary types. Accessors resolve columns through
 * an EventAnnotationsSummaryEntityColumnInfo and reach the row through a ProxyState filled from
 * the thread-local object context. copyOrUpdate and insertOrUpdate find a row by eventId or create
 * one, then write the scalar columns and recurse into the linked summary proxies. A shared cache
 * maps each source object to one row. createDetachedCopy follows links the other way, building
 * unmanaged copies down to a maximum depth.
 */
package io.realm;

import app.model2.EditAggregatedSummaryEntity;
import app.model2.ReferencesAggregatedSummaryEntity;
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
import java.util.Map;
import java.util.Set;
import model.EventAnnotationsSummaryEntity;
import model.PollResponseAggregatedSummaryEntity;
import model.ReactionAggregatedSummaryEntity;

/**
 * Proxy that backs a EventAnnotationsSummaryEntity with one row of the "EventAnnotationsSummaryEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class EventAnnotationsSummaryEntityRealmProxy extends EventAnnotationsSummaryEntity implements RealmObjectProxy {

    /**
     * Set once in the static block below to the six properties this proxy expects the stored type
     * to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Six slots, one per persisted property, matching the column count given to
        // EventAnnotationsSummaryEntityColumnInfo.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // eventId is the only property whose third argument is true. setEventId and the lookups in
        // copyOrUpdate and insertOrUpdate treat it as the primary key.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, true);
        // Each link property names its target type. reactionsSummary is a LIST of links to many
        // rows, while the next three are OBJECT links to at most one row each.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("reactionsSummary", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "ReactionAggregatedSummaryEntity");
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("editSummary", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "EditAggregatedSummaryEntity");
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("referencesSummary", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ReferencesAggregatedSummaryEntity");
        persistedProperties[5] = Property.nativeCreatePersistedLinkProperty("pollResponseSummary", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "PollResponseAggregatedSummaryEntity");
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("EventAnnotationsSummaryEntity", null);
        // Properties are attached through the schema object's native pointer, all within the
        // static initializer.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "EventAnnotationsSummaryEntity", looked up by field name.
     */
    public static final class EventAnnotationsSummaryEntityColumnInfo extends ColumnInfo {
        public long eventIdIndex;
        public long roomIdIndex;
        public long reactionsSummaryIndex;
        public long editSummaryIndex;
        public long referencesSummaryIndex;
        public long pollResponseSummaryIndex;
        public long maxColumnIndexValue;

        /**
         * The schema must contain the "EventAnnotationsSummaryEntity" type. Each name below
         * resolves to a column index in it, and the 6 matches the number of columns registered.
         */
        public EventAnnotationsSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventAnnotationsSummaryEntity");
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.reactionsSummaryIndex = addColumnDetails("reactionsSummary", "reactionsSummary", objectSchemaInfo);
            this.editSummaryIndex = addColumnDetails("editSummary", "editSummary", objectSchemaInfo);
            this.referencesSummaryIndex = addColumnDetails("referencesSummary", "referencesSummary", objectSchemaInfo);
            this.pollResponseSummaryIndex = addColumnDetails("pollResponseSummary", "pollResponseSummary", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all seven values from source to target. Both must be
         * EventAnnotationsSummaryEntityColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final EventAnnotationsSummaryEntityColumnInfo source = (EventAnnotationsSummaryEntityColumnInfo) rawSource;
            final EventAnnotationsSummaryEntityColumnInfo target = (EventAnnotationsSummaryEntityColumnInfo) rawTarget;
            target.eventIdIndex = source.eventIdIndex;
            target.roomIdIndex = source.roomIdIndex;
            target.reactionsSummaryIndex = source.reactionsSummaryIndex;
            target.editSummaryIndex = source.editSummaryIndex;
            target.referencesSummaryIndex = source.referencesSummaryIndex;
            target.pollResponseSummaryIndex = source.pollResponseSummaryIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Private, unlike the public fields of EditAggregatedSummaryEntityRealmProxy. Both stay null
     * until realm$injectObjectContext runs.
     */
    private EventAnnotationsSummaryEntityColumnInfo columnInfo;
    private ProxyState<EventAnnotationsSummaryEntity> proxyState;

    /**
     * proxyState is not assigned here, so it must already be set when this body runs, or the call
     * throws NullPointerException.
     */
    public EventAnnotationsSummaryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state already injected.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills with objectContext.set before each
        // construction. The column info must be an EventAnnotationsSummaryEntityColumnInfo, or the
        // cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventAnnotationsSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventAnnotationsSummaryEntity>(this);
        // Each setter copies one value out of the context, so the context can be cleared as soon
        // as the constructor returns.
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
    public String getEventId() {
        // As in every accessor here, the realm is checked before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    @Override
    public void setEventId(String value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Outside construction, every call throws, whatever the value, even one equal to the
        // stored key.
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'eventId' cannot be changed after object was created.");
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
        // Unlike the setters of EditAggregatedSummaryEntityRealmProxy, a construction-time call
        // that accepts defaults falls through to this ordinary write, with no default flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomIdIndex, value);
    }

    @Override
    public RealmList<ReactionAggregatedSummaryEntity> getReactionsSummary() {
        proxyState.getRealm$realm().checkIfValid();
        // There is no cache field, so each call wraps the stored link list in a new RealmList.
        return new RealmList<ReactionAggregatedSummaryEntity>(ReactionAggregatedSummaryEntity.class, proxyState.getRow$realm().getModelList(columnInfo.reactionsSummaryIndex), proxyState.getRealm$realm());
    }

    @Override
    public void setReactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reactionsSummaryIndex);
        // The stored links are removed before the null check, so a null value leaves an empty list
        // rather than the old one.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (ReactionAggregatedSummaryEntity item : value) {
            // Each item must pass checkValidObject and be a RealmObjectProxy, because its row
            // index is read through its proxy state. Links are added by that index, so an item
            // listed twice is linked twice.
            proxyState.checkValidObject(item);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public EditAggregatedSummaryEntity getEditSummary() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null. Otherwise the realm builds an object for the linked row index.
        if (proxyState.getRow$realm().isNullLink(columnInfo.editSummaryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EditAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.editSummaryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setEditSummary(EditAggregatedSummaryEntity value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the link rather than storing a row index.
            proxyState.getRow$realm().nullifyLink(columnInfo.editSummaryIndex);
            return;
        }
        // value is linked by its row index, so it must be a managed RealmObjectProxy that passes
        // checkValidObject.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.editSummaryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public ReferencesAggregatedSummaryEntity getReferencesSummary() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link rule as getEditSummary.
        if (proxyState.getRow$realm().isNullLink(columnInfo.referencesSummaryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ReferencesAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.referencesSummaryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setReferencesSummary(ReferencesAggregatedSummaryEntity value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null and link-by-index rules as setEditSummary.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.referencesSummaryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.referencesSummaryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public PollResponseAggregatedSummaryEntity getPollResponseSummary() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pollResponseSummaryIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PollResponseAggregatedSummaryEntity.class, proxyState.getRow$realm().getLink(columnInfo.pollResponseSummaryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setPollResponseSummary(PollResponseAggregatedSummaryEntity value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pollResponseSummaryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pollResponseSummaryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static EventAnnotationsSummaryEntity copyOrUpdate(Realm realm, EventAnnotationsSummaryEntityColumnInfo columnInfo, EventAnnotationsSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy with a realm is checked here. An unmanaged object goes on to the cache and
        // primary-key lookups.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread is rejected before its path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object in the same file on the same thread is already stored, so it comes
                // back unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // A source copied earlier in this pass resolves to that copy. This also stops a link cycle
        // that leads back to an object still being copied.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventAnnotationsSummaryEntity) cachedRealmObject;
        }
        if (update) {
            final Table table = realm.getSchema().getTable(EventAnnotationsSummaryEntity.class);
            // The existing row is found by primary key. A null eventId matches the first row whose
            // key column is null.
            final long rowIndex = object.getEventId() == null ? table.findFirstNull(columnInfo.eventIdIndex) : table.findFirstString(columnInfo.eventIdIndex, object.getEventId());
            // With no match, the update path is skipped and a new row is built below, so update
            // set to true on an unknown key still inserts.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final EventAnnotationsSummaryEntityRealmProxy realmObject;
                try {
                    // The try/finally clears the context even if the constructor throws, so a
                    // failed build leaves nothing behind for the next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new EventAnnotationsSummaryEntityRealmProxy();
                    // Cached before the links are copied, so a child that links back to object
                    // receives this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // Only the two string columns go through the builder, which writes them with
                // updateExistingObject.
                final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.eventIdIndex, object.getEventId());
                builder.addString(columnInfo.roomIdIndex, object.getRoomId());
                builder.updateExistingObject();
                final RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryList = object.getReactionsSummary();
                // A null source list leaves the stored links as they are. A non-null one replaces
                // them, even when it is empty.
                if (reactionsSummaryList != null) {
                    final RealmList<ReactionAggregatedSummaryEntity> managedReactionsSummaryList = realmObject.getReactionsSummary();
                    managedReactionsSummaryList.clear();
                    for (ReactionAggregatedSummaryEntity item : reactionsSummaryList) {
                        ReactionAggregatedSummaryEntity cacheItem = (ReactionAggregatedSummaryEntity) cache.get(item);
                        // Each item reuses its copy from the cache or is copied recursively with
                        // update set to true.
                        managedReactionsSummaryList.add(cacheItem != null ? cacheItem : ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class), item, true, cache, flags));
                    }
                }
                final EditAggregatedSummaryEntity editSummaryObj = object.getEditSummary();
                // Unlike the list, a null single link clears the stored link.
                if (editSummaryObj == null) {
                    realmObject.setEditSummary(null);
                } else {
                    EditAggregatedSummaryEntity cacheEditSummary = (EditAggregatedSummaryEntity) cache.get(editSummaryObj);
                    // EditAggregatedSummaryEntityRealmProxy.copyOrUpdate builds a new row for this
                    // summary unless the source is cached or already stored in this file.
                    realmObject.setEditSummary(cacheEditSummary != null ? cacheEditSummary : EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class), editSummaryObj, true, cache, flags));
                }
                final ReferencesAggregatedSummaryEntity referencesSummaryObj = object.getReferencesSummary();
                if (referencesSummaryObj == null) {
                    realmObject.setReferencesSummary(null);
                } else {
                    ReferencesAggregatedSummaryEntity cacheReferencesSummary = (ReferencesAggregatedSummaryEntity) cache.get(referencesSummaryObj);
                    realmObject.setReferencesSummary(cacheReferencesSummary != null ? cacheReferencesSummary : ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), referencesSummaryObj, true, cache, flags));
                }
                final PollResponseAggregatedSummaryEntity pollResponseSummaryObj = object.getPollResponseSummary();
                if (pollResponseSummaryObj == null) {
                    realmObject.setPollResponseSummary(null);
                } else {
                    PollResponseAggregatedSummaryEntity cachePollResponseSummary = (PollResponseAggregatedSummaryEntity) cache.get(pollResponseSummaryObj);
                    realmObject.setPollResponseSummary(cachePollResponseSummary != null ? cachePollResponseSummary : PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class), pollResponseSummaryObj, true, cache, flags));
                }
                return realmObject;
            }
        }
        // The new-row path, taken when update is false or the key has no existing row.
        final Table table = realm.getSchema().getTable(EventAnnotationsSummaryEntity.class);
        // The builder holds only the key and roomId. Links are set after the proxy exists, because
        // the setters need its row.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.eventIdIndex, object.getEventId());
        builder.addString(columnInfo.roomIdIndex, object.getRoomId());
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        // The context has acceptDefaultValue set to false, so setter calls during construction are
        // ignored and the builder's values stand.
        final EventAnnotationsSummaryEntityRealmProxy managedCopy = new EventAnnotationsSummaryEntityRealmProxy();
        objectContext.clear();
        // Cached before the links, for the same reason as in the update path.
        cache.put(object, managedCopy);
        final RealmList<ReactionAggregatedSummaryEntity> reactionsSummaryList = object.getReactionsSummary();
        if (reactionsSummaryList != null) {
            final RealmList<ReactionAggregatedSummaryEntity> managedReactionsSummaryList = managedCopy.getReactionsSummary();
            // The new row's list is cleared before items are added.
            managedReactionsSummaryList.clear();
            for (ReactionAggregatedSummaryEntity item : reactionsSummaryList) {
                ReactionAggregatedSummaryEntity cacheItem = (ReactionAggregatedSummaryEntity) cache.get(item);
                // update is passed on, so linked objects are copied in the parent's mode.
                managedReactionsSummaryList.add(cacheItem != null ? cacheItem : ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class), item, update, cache, flags));
            }
        }
        final EditAggregatedSummaryEntity editSummaryObj = object.getEditSummary();
        if (editSummaryObj == null) {
            managedCopy.setEditSummary(null);
        } else {
            EditAggregatedSummaryEntity cacheEditSummary = (EditAggregatedSummaryEntity) cache.get(editSummaryObj);
            // The linked edit summary gets a new row through that same copyOrUpdate unless it is
            // cached or already stored in this realm.
            managedCopy.setEditSummary(cacheEditSummary != null ? cacheEditSummary : EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class), editSummaryObj, update, cache, flags));
        }
        final ReferencesAggregatedSummaryEntity referencesSummaryObj = object.getReferencesSummary();
        if (referencesSummaryObj == null) {
            managedCopy.setReferencesSummary(null);
        } else {
            ReferencesAggregatedSummaryEntity cacheReferencesSummary = (ReferencesAggregatedSummaryEntity) cache.get(referencesSummaryObj);
            managedCopy.setReferencesSummary(cacheReferencesSummary != null ? cacheReferencesSummary : ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), referencesSummaryObj, update, cache, flags));
        }
        final PollResponseAggregatedSummaryEntity pollResponseSummaryObj = object.getPollResponseSummary();
        if (pollResponseSummaryObj == null) {
            managedCopy.setPollResponseSummary(null);
        } else {
            PollResponseAggregatedSummaryEntity cachePollResponseSummary = (PollResponseAggregatedSummaryEntity) cache.get(pollResponseSummaryObj);
            managedCopy.setPollResponseSummary(cachePollResponseSummary != null ? cachePollResponseSummary : PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class), pollResponseSummaryObj, update, cache, flags));
        }
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, EventAnnotationsSummaryEntity object, Map<RealmModel, Long> cache) {
        // An object already stored in this file adds nothing. Its row index is returned without
        // rewriting its columns.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(EventAnnotationsSummaryEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final EventAnnotationsSummaryEntityColumnInfo columnInfo = (EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class);
        // Looks up the row by primary key, matching a null eventId against a null key column.
        long rowIndex = object.getEventId() == null ? table.findFirstNull(columnInfo.eventIdIndex) : table.findFirstString(columnInfo.eventIdIndex, object.getEventId());
        // When no row matches, the key is stored as the row is created, because setEventId on a
        // proxy would refuse it later.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.eventIdIndex, object.getEventId());
        }
        // Cached before the links are written, so later cache lookups in this pass find this row.
        cache.put(object, rowIndex);
        final String realmGet$roomId = object.getRoomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            // A null roomId is written as an explicit null, so an updated row loses any old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        final OsList reactionsSummaryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reactionsSummaryIndex);
        // Existing links are removed first, so the stored list ends up matching the source
        // exactly, or empty when the source list is null.
        OsList.nativeRemoveAll(reactionsSummaryOsList.nativePtr);
        final RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary = object.getReactionsSummary();
        if (realmGet$reactionsSummary != null) {
            for (ReactionAggregatedSummaryEntity item : realmGet$reactionsSummary) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // Items not yet in the cache are written recursively, and that call returns
                    // the row index to link.
                    cacheItemIndex = ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(reactionsSummaryOsList.nativePtr, cacheItemIndex);
            }
        }
        final EditAggregatedSummaryEntity realmGet$editSummary = object.getEditSummary();
        if (realmGet$editSummary != null) {
            Long cacheEditSummary = cache.get(realmGet$editSummary);
            if (cacheEditSummary == null) {
                // EditAggregatedSummaryEntityRealmProxy.insertOrUpdate creates a fresh row for any
                // source not already in this file, so each pass adds a new edit summary row.
                cacheEditSummary = EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$editSummary, cache);
            }
            // A non-null link is set by row index, and a null one clears any link the row had
            // before.
            Table.nativeSetLink(tableNativePtr, columnInfo.editSummaryIndex, rowIndex, cacheEditSummary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.editSummaryIndex, rowIndex);
        }
        final ReferencesAggregatedSummaryEntity realmGet$referencesSummary = object.getReferencesSummary();
        if (realmGet$referencesSummary != null) {
            Long cacheReferencesSummary = cache.get(realmGet$referencesSummary);
            if (cacheReferencesSummary == null) {
                cacheReferencesSummary = ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$referencesSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.referencesSummaryIndex, rowIndex, cacheReferencesSummary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.referencesSummaryIndex, rowIndex);
        }
        final PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary = object.getPollResponseSummary();
        if (realmGet$pollResponseSummary != null) {
            Long cachePollResponseSummary = cache.get(realmGet$pollResponseSummary);
            if (cachePollResponseSummary == null) {
                cachePollResponseSummary = PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$pollResponseSummary, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollResponseSummaryIndex, rowIndex, cachePollResponseSummary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollResponseSummaryIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static EventAnnotationsSummaryEntity createDetachedCopy(EventAnnotationsSummaryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, the result is null, so linked objects beyond the limit
        // become null links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final EventAnnotationsSummaryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventAnnotationsSummaryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy is reused unless this visit is shallower. In that case the copy is
            // refilled and its recorded depth lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventAnnotationsSummaryEntity) cachedObject.object;
            }
            unmanagedObject = (EventAnnotationsSummaryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalar fields are copied at every depth, including at maxDepth.
        unmanagedObject.setEventId(realmObject.getEventId());
        unmanagedObject.setRoomId(realmObject.getRoomId());
        // At maxDepth the list is set to null instead of filled. For example, with maxDepth 1 the
        // root at depth 0 fills its list with copies at depth 1, and those copies get null lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.setReactionsSummary(null);
        } else {
            final RealmList<ReactionAggregatedSummaryEntity> managedList = realmObject.getReactionsSummary();
            final RealmList<ReactionAggregatedSummaryEntity> unmanagedList = new RealmList<ReactionAggregatedSummaryEntity>();
            unmanagedObject.setReactionsSummary(unmanagedList);
            // Elements are copied one by one at the next depth, each through the shared cache.
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // Single links are copied at currentDepth + 1. When currentDepth is already maxDepth, that
        // exceeds the limit and the child call returns null.
        unmanagedObject.setEditSummary(EditAggregatedSummaryEntityRealmProxy.createDetachedCopy(realmObject.getEditSummary(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setReferencesSummary(ReferencesAggregatedSummaryEntityRealmProxy.createDetachedCopy(realmObject.getReferencesSummary(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setPollResponseSummary(PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy(realmObject.getPollResponseSummary(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is required, so the plain model never equals a proxy.
        if (o == null || EventAnnotationsSummaryEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final EventAnnotationsSummaryEntityRealmProxy other = (EventAnnotationsSummaryEntityRealmProxy) o;
        // Same identity as in EditAggregatedSummaryEntityRealmProxy: the realm path, then the
        // table name, then the row index, and all three must match.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 31 * 17, the same value as a seed of 17 followed by one 31 * step, so this
        // formula matches the other proxy's hashCode.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The 64-bit row index is folded into 32 bits by xoring its halves. Index 5 gives 5, and
        // 0x100000002 gives 1 ^ 2 = 3.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
