/*
 * Connects each of the 37 model classes in this schema to its generated proxy and carries out the
 * per-class work a Realm mediator is asked for: listing the classes and their expected schemas,
 * building column info, creating managed proxies, copying objects into a realm, bulk writing, and
 * making detached copies. The per-object methods pick a branch by exact class equality, using the
 * superclass when the object is a proxy. Each branch then either calls a static method on the
 * proxy class or does the work inline with an OsObjectBuilder or native Table calls. A
 * thread-local object context passes the realm, row and column info to each proxy as it is
 * constructed, so every construction here sits between a set and a clear of that context. Callers
 * pass in cache maps that hold an object graph together: the inline code enters each source object
 * before following its links and lists, so shared or cyclic references resolve to one managed row
 * or one detached copy.
 */
package io.realm;

import app.model2.BreadcrumbsEntity;
import app.model2.CurrentStateEventEntity;
import app.model2.DraftEntity;
import app.model2.EditAggregatedSummaryEntity;
import app.model2.EventEntity;
import app.model2.EventInsertEntity;
import app.model2.GroupEntity;
import app.model2.IgnoredUserEntity;
import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;
import app.model2.PendingThreePidEntity;
import app.model2.PushConditionEntity;
import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import app.model2.ReceiptEntity;
import app.model2.ReferencesAggregatedSummaryEntity;
import app.model2.RoomEventKey;
import app.model2.RoomMemberSummaryEntity;
import app.model2.RoomReadReceipts;
import app.model2.ScalarTokenEntity;
import app.model2.SyncEntity;
import app.model2.UserAccountDataEntity;
import app.model2.UserEntity;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import model.ChunkEntity;
import model.EventAnnotationsSummaryEntity;
import model.FilterEntity;
import model.GroupSummaryEntity;
import model.HomeServerCapabilitiesEntity;
import model.PollResponseAggregatedSummaryEntity;
import model.PushRuleEntity;
import model.PushRulesEntity;
import model.ReactionAggregatedSummaryEntity;
import model.RoomEntity;
import model.RoomSummaryEntity;
import model.UserThreePidEntity;
import model.WellknownIntegrationManagerConfigEntity;

/**
 * Lists every model class in this schema and routes each managed copy to the code for its type, by
 * exact class match.
 *
 * Session module mediator, which maps each model class to its schema information
 * and to its simple class name.
 *
 * Mediator for this module's model classes. Every class listed in the imports needs a branch in
 * createDetachedCopy, or detaching it fails with the missing-proxy exception.
 *
 * Every model class handled by this mediator needs its own branch in both newInstance and insertOrUpdate.
 * Adding a model class means extending both chains.
 */
@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this module serves; getModelClasses hands out this same
     * instance on every call. A class added to the schema belongs here as well as in each dispatch
     * chain below, because each chain ends in the exception from getMissingProxyClassException for
     * a class it does not list.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 37 equals the number of add calls that follow, one per model
        // class, so the set is filled without growing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(37);
        modelClasses.add(GroupSummaryEntity.class);
        modelClasses.add(EventAnnotationsSummaryEntity.class);
        modelClasses.add(EditAggregatedSummaryEntity.class);
        modelClasses.add(HomeServerCapabilitiesEntity.class);
        modelClasses.add(EventEntity.class);
        modelClasses.add(GroupEntity.class);
        modelClasses.add(RoomEntity.class);
        modelClasses.add(UserAccountDataEntity.class);
        modelClasses.add(ReferencesAggregatedSummaryEntity.class);
        modelClasses.add(CurrentStateEventEntity.class);
        modelClasses.add(UserThreePidEntity.class);
        modelClasses.add(PusherEntity.class);
        modelClasses.add(LinkedList.class);
        modelClasses.add(FilterEntity.class);
        modelClasses.add(LinkedItem.class);
        modelClasses.add(PendingThreePidEntity.class);
        modelClasses.add(DraftEntity.class);
        modelClasses.add(EventInsertEntity.class);
        modelClasses.add(LinkedValue.class);
        modelClasses.add(PushRuleEntity.class);
        modelClasses.add(PollResponseAggregatedSummaryEntity.class);
        modelClasses.add(PusherDataEntity.class);
        modelClasses.add(UserEntity.class);
        modelClasses.add(IgnoredUserEntity.class);
        modelClasses.add(RoomMemberSummaryEntity.class);
        modelClasses.add(BreadcrumbsEntity.class);
        modelClasses.add(WellknownIntegrationManagerConfigEntity.class);
        modelClasses.add(RoomEventKey.class);
        modelClasses.add(ReactionAggregatedSummaryEntity.class);
        modelClasses.add(PushRulesEntity.class);
        modelClasses.add(RoomReadReceipts.class);
        modelClasses.add(ScalarTokenEntity.class);
        modelClasses.add(RoomSummaryEntity.class);
        modelClasses.add(SyncEntity.class);
        modelClasses.add(ReceiptEntity.class);
        modelClasses.add(PushConditionEntity.class);
        modelClasses.add(ChunkEntity.class);
        // Wrapping the filled set makes MODEL_CLASSES read-only, so an add or remove by any caller
        // throws UnsupportedOperationException. The local modelClasses is never handed out, so
        // nothing can change the contents after this static block runs.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the managed counterpart of obj in this realm. The class comes from the superclass of
     * a proxy, or from obj itself otherwise. One branch per model class then either calls the
     * proxy's static copyOrUpdate with the matching column info or copies inline. The cache maps
     * each source object already handled in this call graph to its managed proxy, so a repeated
     * reference gets the first result. update asks a keyed class to overwrite a row that already
     * holds the same key rather than add a row.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Inline copy for GroupSummaryEntity, keyed on groupId. Order matters: the checks for an
        // already managed object run first, then the cache, then an optional key lookup that
        // chooses between overwriting a found row and creating a new one.
        if (clazz.equals(GroupSummaryEntity.class)) {
            GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo columnInfo = (GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(GroupSummaryEntity.class);
            GroupSummaryEntity object = (GroupSummaryEntity) obj;
            // Objects already managed by this Realm are returned as they are
            if (object instanceof RealmObjectProxy) {
                // The realm the proxy belongs to. When it is null there is nothing to compare, and
                // the object is copied like an unmanaged one.
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // Thread ids are compared before paths, so a proxy from another thread is
                    // refused even when both realms open the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same path means the object already lives in this realm, so
                    // it is returned unchanged and neither the cache nor the table is touched. A
                    // proxy of a different file on the same thread falls through and is copied
                    // into this one.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(object);
                    }
                }
            }
            // The thread-local context is fetched before the cache check because the update lookup
            // below uses it to build the proxy for the row it finds.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cache holds the source objects already copied in this call graph. A hit returns
            // that proxy, so a shared or repeated reference maps to one managed row instead of
            // two.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return clazz.cast(cachedRealmObject);
            }
            // canUpdate starts as the caller's flag and is cleared when no row has the key. That
            // sends control to the create path at the end of this branch, so update mode still
            // produces a row.
            boolean canUpdate = update;
            GroupSummaryEntityRealmProxy realmObject = null;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(GroupSummaryEntity.class);
                // findFirstString returns the key of the first row whose groupId column equals the
                // given string, or Table.NO_MATCH. For example, if a stored row already has the
                // same groupId as object, its key comes back and that row is overwritten below
                // instead of a second row being added.
                long objKey = table.findFirstString(columnInfo.groupIdIndex, object.getGroupId());
                // A key of NO_MATCH switches to the create path below, so update mode still inserts when
                // no row has this roomId.
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context holds this realm, the found row and the column info while
                        // the proxy is constructed, which binds the new proxy to that row. false
                        // and the empty list mean that no default values are accepted and no
                        // fields are excluded.
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                        realmObject = new GroupSummaryEntityRealmProxy();
                        // The proxy is cached before any column is written, so a nested copy that
                        // reaches this same source object gets this proxy instead of copying it
                        // again.
                        cache.put(object, realmObject);
                    } finally {
                        // Clearing in finally empties the thread-local context even when
                        // getUncheckedRow or the constructor throws, so a later construction on
                        // this thread cannot bind to this row.
                        objectContext.clear();
                    }
                }
            }
            // Update path: every column, the key included, is collected in a builder created with
            // this table, the column info's maxColumnIndexValue and the caller's flags, then
            // written to the found row in one call.
            if (canUpdate) {
                Table table = realm.getSchema().getTable(GroupSummaryEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.membershipStrIndex, object.getMembershipStr());
                builder.addString(columnInfo.groupIdIndex, object.getGroupId());
                builder.addString(columnInfo.displayNameIndex, object.getDisplayName());
                builder.addString(columnInfo.shortDescriptionIndex, object.getShortDescription());
                builder.addString(columnInfo.avatarUrlIndex, object.getAvatarUrl());
                // Both string lists are passed whole. The builder takes the source object's list
                // as the new content of the row's list column, replacing what the row held.
                builder.addStringList(columnInfo.roomIdsIndex, object.getRoomIds());
                builder.addStringList(columnInfo.userIdsIndex, object.getUserIds());
                // updateExistingObject writes the collected values over the row that
                // findFirstString found and adds no row. The proxy built above already points at
                // that row, so it is returned as it is.
                builder.updateExistingObject();
                return clazz.cast(realmObject);
            }
            // Create path, reached when update was false or no row had the key: the same seven
            // columns go into a fresh builder and then into a new row.
            Table table = realm.getSchema().getTable(GroupSummaryEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.membershipStrIndex, object.getMembershipStr());
            builder.addString(columnInfo.groupIdIndex, object.getGroupId());
            builder.addString(columnInfo.displayNameIndex, object.getDisplayName());
            builder.addString(columnInfo.shortDescriptionIndex, object.getShortDescription());
            builder.addString(columnInfo.avatarUrlIndex, object.getAvatarUrl());
            builder.addStringList(columnInfo.roomIdsIndex, object.getRoomIds());
            builder.addStringList(columnInfo.userIdsIndex, object.getUserIds());
            // createNewObject adds a row holding every collected value, the groupId key included,
            // and returns it so the proxy can be bound to it.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            // The context is set to the new row and this class's column info immediately before
            // the proxy is constructed, which is how the proxy learns which row it stands for.
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupSummaryEntity.class), false, Collections.emptyList());
            GroupSummaryEntityRealmProxy proxy = new GroupSummaryEntityRealmProxy();
            // The context is cleared right after construction so the next proxy built on this
            // thread does not bind to this row.
            newObjectContext.clear();
            // The source is cached against its new proxy, so a later reference to the same source
            // in this call graph returns this proxy and no second row is made.
            cache.put(object, proxy);
            return clazz.cast(proxy);

        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // EventAnnotationsSummaryEntity is copied entirely by its proxy's static copyOrUpdate.
            // The mediator only supplies the column info cast to the proxy's own column info type,
            // and passes the caller's update flag, cache and flags on unchanged.
            return clazz.cast(EventAnnotationsSummaryEntityRealmProxy.copyOrUpdate(realm, (EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class), (EventAnnotationsSummaryEntity) obj, update, cache, flags));

        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            // EditAggregatedSummaryEntity is delegated the same way, with column info read from
            // this realm's schema for that class.
            return clazz.cast(EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class), (EditAggregatedSummaryEntity) obj, update, cache, flags));

        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            // HomeServerCapabilitiesEntity has no key lookup in this branch, and the update flag
            // is never read here. So any object that gets past the thread, path and cache checks
            // becomes a new row.
            HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnInfo = (HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class);
            HomeServerCapabilitiesEntity object = (HomeServerCapabilitiesEntity) obj;
            if (object instanceof RealmObjectProxy) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(object);
                    }
                }
            }
            // Unlike the keyed branches, the cache is checked before the object context is
            // fetched, because this branch needs the context only once the new row exists.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return clazz.cast(cachedRealmObject);
            }
            // Five columns go into the builder: two booleans, two values written with addInteger,
            // and the server URL string.
            Table table = realm.getSchema().getTable(HomeServerCapabilitiesEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addBoolean(columnInfo.canChangePasswordIndex, object.isCanChangePassword());
            builder.addInteger(columnInfo.maxUploadFileSizeIndex, object.getMaxUploadFileSize());
            builder.addBoolean(columnInfo.identityServerSupportedIndex, object.isIdentityServerSupported());
            builder.addString(columnInfo.defaultIdentityServerUrlIndex, object.getDefaultIdentityServerUrl());
            builder.addInteger(columnInfo.lastUpdatedTimestampIndex, object.getLastUpdatedTimestamp());
            // createNewObject inserts the row. The context is then set to that row so the proxy
            // constructed next is bound to it.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class), false, Collections.emptyList());
            HomeServerCapabilitiesEntityRealmProxy proxy = new HomeServerCapabilitiesEntityRealmProxy();
            objectContext.clear();
            // Caching the new proxy lets a later reference to this source in the same graph
            // resolve to it.
            cache.put(object, proxy);
            return clazz.cast(proxy);

        } else if (clazz.equals(EventEntity.class)) {
            // EventEntity is copied by its proxy's static copyOrUpdate with this realm's
            // EventEntity column info. The CurrentStateEventEntity branch below calls the same
            // method for its root link.
            return clazz.cast(EventEntityRealmProxy.copyOrUpdate(realm, (EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), (EventEntity) obj, update, cache, flags));

        } else if (clazz.equals(GroupEntity.class)) {
            // GroupEntity follows the keyed pattern of the GroupSummaryEntity branch, with only
            // membershipStr and the groupId key as columns.
            GroupEntityRealmProxy.GroupEntityColumnInfo columnInfo = (GroupEntityRealmProxy.GroupEntityColumnInfo) realm.getSchema().getColumnInfo(GroupEntity.class);
            GroupEntity object = (GroupEntity) obj;
            if (object instanceof RealmObjectProxy) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(object);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return clazz.cast(cachedRealmObject);
            }
            boolean canUpdate = update;
            GroupEntityRealmProxy realmObject = null;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(GroupEntity.class);
                // The lookup is by groupId in GroupEntity's own table. NO_MATCH switches to
                // creation. A found row is wrapped in a proxy and cached before its columns are
                // overwritten.
                long objKey = table.findFirstString(columnInfo.groupIdIndex, object.getGroupId());
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                        realmObject = new GroupEntityRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                Table table = realm.getSchema().getTable(GroupEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.membershipStrIndex, object.getMembershipStr());
                builder.addString(columnInfo.groupIdIndex, object.getGroupId());
                // Both columns, including the key it was found by, are rewritten on the found row,
                // and the proxy made during the lookup is returned.
                builder.updateExistingObject();
                return clazz.cast(realmObject);
            }
            Table table = realm.getSchema().getTable(GroupEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.membershipStrIndex, object.getMembershipStr());
            builder.addString(columnInfo.groupIdIndex, object.getGroupId());
            // A new row holding both columns; the proxy built next is bound to it through the
            // thread-local context.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupEntity.class), false, Collections.emptyList());
            GroupEntityRealmProxy proxy = new GroupEntityRealmProxy();
            newObjectContext.clear();
            cache.put(object, proxy);
            return clazz.cast(proxy);

        } else if (clazz.equals(RoomEntity.class)) {
            // RoomEntity is keyed on roomId and also holds two object lists, chunks and
            // sendingTimelineEvents. Both paths therefore have to turn each listed source object
            // into a managed one before it can be linked from the room's row.
            RoomEntityRealmProxy.RoomEntityColumnInfo columnInfo = (RoomEntityRealmProxy.RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class);
            RoomEntity object = (RoomEntity) obj;
            if (object instanceof RealmObjectProxy) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(object);
                    }
                }
            }
            // Fetched before the cache check for the update lookup, as in the GroupSummaryEntity
            // branch.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return clazz.cast(cachedRealmObject);
            }
            boolean canUpdate = update;
            RoomEntityRealmProxy realmObject = null;
            if (canUpdate) {
                Table table = realm.getSchema().getTable(RoomEntity.class);
                // roomId is the lookup key for RoomEntity. A missing match falls through to
                // the create path.
                long objKey = table.findFirstString(columnInfo.roomIdIndex, object.getRoomId());
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The found row is bound to a new RoomEntityRealmProxy under the
                        // thread-local context, which the finally block clears whatever happens.
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                        realmObject = new RoomEntityRealmProxy();
                        // Caching the room before its lists are copied means that a chunk or
                        // timeline event copy which meets this room again receives this proxy
                        // rather than starting a second copy.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                Table table = realm.getSchema().getTable(RoomEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.membershipStrIndex, object.getMembershipStr());
                builder.addString(columnInfo.roomIdIndex, object.getRoomId());
                // In the update path the chunk links are rebuilt as a fresh managed list and handed
                // to the builder. The stored list is then replaced in one write.
                RealmList<ChunkEntity> chunksList = object.getChunks();
                if (chunksList != null) {
                    // The new RealmList starts unmanaged. It only gathers managed ChunkEntity
                    // objects so that the builder can link them in the row's chunks column.
                    RealmList<ChunkEntity> managedChunksList = new RealmList<>();
                    // The loop walks the source by index and appends in the same order, so
                    // position i of the stored list comes from position i of the source list.
                    for (int i = 0; i < chunksList.size(); i++) {
                        ChunkEntity chunksItem = chunksList.get(i);
                        // The cache is checked first so a chunk listed twice, or already copied
                        // elsewhere in this graph, maps to one managed object.
                        ChunkEntity cacheChunks = (ChunkEntity) cache.get(chunksItem);
                        if (cacheChunks == null) {
                            // Nested chunks in the update path are always copied with update set to
                            // true, whatever the caller passed.
                            cacheChunks = ChunkEntityRealmProxy.copyOrUpdate(realm, (ChunkEntityRealmProxy.ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class), chunksItem, true, cache, flags);
                        }
                        managedChunksList.add(cacheChunks);
                    }
                    // addObjectList hands the whole managed list to the builder, and
                    // updateExistingObject then replaces the row's chunks list with it.
                    builder.addObjectList(columnInfo.chunksIndex, managedChunksList);
                } else {
                    // A null source list is written as an empty list, so the stored chunks are
                    // emptied rather than kept.
                    builder.addObjectList(columnInfo.chunksIndex, new RealmList<ChunkEntity>());
                }
                // Built like the chunks list, but each element is a LinkedValue whose column info
                // is cast to the proxy's TimelineEventEntityColumnInfo type.
                RealmList<LinkedValue> sendingTimelineEventsList = object.getSendingTimelineEvents();
                if (sendingTimelineEventsList != null) {
                    RealmList<LinkedValue> managedSendingTimelineEventsList = new RealmList<>();
                    for (int i = 0; i < sendingTimelineEventsList.size(); i++) {
                        LinkedValue sendingTimelineEventsItem = sendingTimelineEventsList.get(i);
                        LinkedValue cacheSendingTimelineEvents = (LinkedValue) cache.get(sendingTimelineEventsItem);
                        if (cacheSendingTimelineEvents == null) {
                            // Sending timeline events in the update path are likewise copied with update set
                            // to true.
                            cacheSendingTimelineEvents = LinkedValueRealmProxy.copyOrUpdate(realm, (LinkedValueRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedValue.class), sendingTimelineEventsItem, true, cache, flags);
                        }
                        managedSendingTimelineEventsList.add(cacheSendingTimelineEvents);
                    }
                    builder.addObjectList(columnInfo.sendingTimelineEventsIndex, managedSendingTimelineEventsList);
                } else {
                    // A null source list empties the stored sending timeline events, the same as chunks above.
                    builder.addObjectList(columnInfo.sendingTimelineEventsIndex, new RealmList<LinkedValue>());
                }
                // membersLoaded is added last. Each builder value carries its own column index, so
                // the order of the add calls does not decide which column is written.
                builder.addBoolean(columnInfo.membersLoadedIndex, object.isMembersLoaded());
                // All collected values, including both rebuilt lists, are written to the found row
                // in this single call.
                builder.updateExistingObject();
                return clazz.cast(realmObject);
            }
            Table table = realm.getSchema().getTable(RoomEntity.class);
            // Create path: only the two strings and the boolean go into the builder. The lists are
            // filled afterwards through the new proxy, because linking needs the row to exist
            // first.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.membershipStrIndex, object.getMembershipStr());
            builder.addString(columnInfo.roomIdIndex, object.getRoomId());
            builder.addBoolean(columnInfo.membersLoadedIndex, object.isMembersLoaded());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomEntity.class), false, Collections.emptyList());
            RoomEntityRealmProxy proxy = new RoomEntityRealmProxy();
            newObjectContext.clear();
            cache.put(object, proxy);
            // Lists are filled only after cache.put, so a chunk or sending timeline event that refers back to
            // this room resolves to the proxy just made.
            RealmList<ChunkEntity> chunksList = object.getChunks();
            if (chunksList != null) {
                // proxy.getChunks returns the list bound to the new row, so each add below writes
                // a link straight into the realm instead of going through the builder.
                RealmList<ChunkEntity> proxyChunksList = proxy.getChunks();
                // Clearing first leaves the new row's list holding exactly the source elements, in
                // source order.
                proxyChunksList.clear();
                for (int i = 0; i < chunksList.size(); i++) {
                    ChunkEntity chunksItem = chunksList.get(i);
                    ChunkEntity cacheChunks = (ChunkEntity) cache.get(chunksItem);
                    if (cacheChunks == null) {
                        // In the create path, nested chunks follow the caller's update flag, unlike
                        // the update path above.
                        cacheChunks = ChunkEntityRealmProxy.copyOrUpdate(realm, (ChunkEntityRealmProxy.ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class), chunksItem, update, cache, flags);
                    }
                    // Appending one element at a time keeps source order. A chunk that appears
                    // twice in the source list is linked twice.
                    proxyChunksList.add(cacheChunks);
                }
            }
            RealmList<LinkedValue> sendingTimelineEventsList = object.getSendingTimelineEvents();
            if (sendingTimelineEventsList != null) {
                // The sending timeline events are rebuilt the same way, through the new proxy's
                // managed list.
                RealmList<LinkedValue> proxySendingTimelineEventsList = proxy.getSendingTimelineEvents();
                proxySendingTimelineEventsList.clear();
                for (int i = 0; i < sendingTimelineEventsList.size(); i++) {
                    LinkedValue sendingTimelineEventsItem = sendingTimelineEventsList.get(i);
                    LinkedValue cacheSendingTimelineEvents = (LinkedValue) cache.get(sendingTimelineEventsItem);
                    if (cacheSendingTimelineEvents == null) {
                        // Nested sending timeline events follow the caller's update flag in this path.
                        cacheSendingTimelineEvents = LinkedValueRealmProxy.copyOrUpdate(realm, (LinkedValueRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedValue.class), sendingTimelineEventsItem, update, cache, flags);
                    }
                    proxySendingTimelineEventsList.add(cacheSendingTimelineEvents);
                }
            }
            // The proxy is returned with its scalars written by the builder and its two lists
            // filled link by link.
            return clazz.cast(proxy);

        } else if (clazz.equals(UserAccountDataEntity.class)) {
            // UserAccountDataEntity has no key lookup. Any object past the thread, path and cache
            // checks becomes a new row holding type and contentStr.
            UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo columnInfo = (UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class);
            UserAccountDataEntity object = (UserAccountDataEntity) obj;
            if (object instanceof RealmObjectProxy) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(object);
                    }
                }
            }
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return clazz.cast(cachedRealmObject);
            }
            Table table = realm.getSchema().getTable(UserAccountDataEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.typeIndex, object.getType());
            builder.addString(columnInfo.contentStrIndex, object.getContentStr());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserAccountDataEntity.class), false, Collections.emptyList());
            UserAccountDataEntityRealmProxy proxy = new UserAccountDataEntityRealmProxy();
            objectContext.clear();
            cache.put(object, proxy);
            return clazz.cast(proxy);

        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return clazz.cast(ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), (ReferencesAggregatedSummaryEntity) obj, update, cache, flags));

        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            // CurrentStateEventEntity is created as a new row from four strings. Its root link to
            // an EventEntity is set afterwards through the proxy, because a link needs a managed
            // target.
            CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) realm.getSchema().getColumnInfo(CurrentStateEventEntity.class);
            CurrentStateEventEntity object = (CurrentStateEventEntity) obj;
            if (object instanceof RealmObjectProxy) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(object);
                    }
                }
            }
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return clazz.cast(cachedRealmObject);
            }
            Table table = realm.getSchema().getTable(CurrentStateEventEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.eventIdIndex, object.getEventId());
            builder.addString(columnInfo.roomIdIndex, object.getRoomId());
            builder.addString(columnInfo.typeIndex, object.getType());
            builder.addString(columnInfo.stateKeyIndex, object.getStateKey());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(CurrentStateEventEntity.class), false, Collections.emptyList());
            CurrentStateEventEntityRealmProxy proxy = new CurrentStateEventEntityRealmProxy();
            objectContext.clear();
            cache.put(object, proxy);
            // root is handled only after this source is cached, so any copy reached from root that
            // meets this state event again finds the new proxy in the cache.
            EventEntity rootObj = object.getRoot();
            if (rootObj != null) {
                EventEntity cacheRoot = (EventEntity) cache.get(rootObj);
                // A cached root is reused, so several state events that share one EventEntity
                // source link to one managed event.
                if (cacheRoot != null) {
                    proxy.setRoot(cacheRoot);
                } else {
                    // An uncached root is copied through the EventEntity proxy with the caller's
                    // update flag, and the managed result is linked.
                    proxy.setRoot(EventEntityRealmProxy.copyOrUpdate(realm, (EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), rootObj, update, cache, flags));
                }
            } else {
                // A null source root is stored as a null link.
                proxy.setRoot(null);
            }
            return clazz.cast(proxy);

        } else if (clazz.equals(UserThreePidEntity.class)) {
            // UserThreePidEntity is also unkeyed here: a new row each time, holding two strings
            // and two values written with addInteger.
            UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo columnInfo = (UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(UserThreePidEntity.class);
            UserThreePidEntity object = (UserThreePidEntity) obj;
            if (object instanceof RealmObjectProxy) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(object);
                    }
                }
            }
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return clazz.cast(cachedRealmObject);
            }
            Table table = realm.getSchema().getTable(UserThreePidEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.mediumIndex, object.getMedium());
            builder.addString(columnInfo.addressIndex, object.getAddress());
            builder.addInteger(columnInfo.validatedAtIndex, object.getValidatedAt());
            builder.addInteger(columnInfo.addedAtIndex, object.getAddedAt());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserThreePidEntity.class), false, Collections.emptyList());
            UserThreePidEntityRealmProxy proxy = new UserThreePidEntityRealmProxy();
            objectContext.clear();
            cache.put(object, proxy);
            return clazz.cast(proxy);

        } else if (clazz.equals(PusherEntity.class)) {
            // PusherEntity reads its fields through realmGet$ accessors rather than getters.
            // Otherwise it follows the unkeyed create pattern, with its data link set once the row
            // exists.
            PusherEntityRealmProxy.PusherEntityColumnInfo columnInfo = (PusherEntityRealmProxy.PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class);
            PusherEntity object = (PusherEntity) obj;
            if (object instanceof RealmObjectProxy) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(object);
                    }
                }
            }
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return clazz.cast(cachedRealmObject);
            }
            Table table = realm.getSchema().getTable(PusherEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.pushKeyIndex, object.realmGet$pushKey());
            builder.addString(columnInfo.kindIndex, object.realmGet$kind());
            builder.addString(columnInfo.appIdIndex, object.realmGet$appId());
            builder.addString(columnInfo.appDisplayNameIndex, object.realmGet$appDisplayName());
            builder.addString(columnInfo.deviceDisplayNameIndex, object.realmGet$deviceDisplayName());
            builder.addString(columnInfo.profileTagIndex, object.realmGet$profileTag());
            builder.addString(columnInfo.langIndex, object.realmGet$lang());
            builder.addString(columnInfo.stateIndex, object.realmGet$state());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(PusherEntity.class), false, Collections.emptyList());
            PusherEntityRealmProxy proxy = new PusherEntityRealmProxy();
            objectContext.clear();
            cache.put(object, proxy);
            // The data link follows the same rule as root above: a cached target is reused, an
            // uncached one is copied with the caller's update flag, and null is stored as null.
            PusherDataEntity dataObj = object.realmGet$data();
            if (dataObj != null) {
                PusherDataEntity cacheData = (PusherDataEntity) cache.get(dataObj);
                if (cacheData != null) {
                    proxy.realmSet$data(cacheData);
                } else {
                    proxy.realmSet$data(PusherDataEntityRealmProxy.copyOrUpdate(realm, (PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class), dataObj, update, cache, flags));
                }
            } else {
                proxy.realmSet$data(null);
            }
            return clazz.cast(proxy);

        } else if (clazz.equals(LinkedList.class)) {
            // LinkedList is copied by LinkedListRealmProxy, whose column info type is named
            // UserDraftsEntityColumnInfo. The cast has to name exactly that type, or it throws
            // ClassCastException.
            return clazz.cast(LinkedListRealmProxy.copyOrUpdate(realm, (LinkedListRealmProxy.UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedList.class), (LinkedList) obj, update, cache, flags));

        } else if (clazz.equals(FilterEntity.class)) {
            return clazz.cast(FilterEntityRealmProxy.copyOrUpdate(realm, (FilterEntityRealmProxy.FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class), (FilterEntity) obj, update, cache, flags));

        } else if (clazz.equals(LinkedItem.class)) {
            // LinkedItem pairs with LinkedItemRealmProxy and its RoomTagEntityColumnInfo type.
            return clazz.cast(LinkedItemRealmProxy.copyOrUpdate(realm, (LinkedItemRealmProxy.RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedItem.class), (LinkedItem) obj, update, cache, flags));

        } else if (clazz.equals(PendingThreePidEntity.class)) {
            // PendingThreePidEntity's proxy class is named PendingThreePidEntityProxy, without
            // Realm in the name. The same holds for UserEntity, IgnoredUserEntity,
            // BreadcrumbsEntity, WellknownIntegrationManagerConfigEntity and ScalarTokenEntity
            // below.
            return clazz.cast(PendingThreePidEntityProxy.copyOrUpdate(realm, (PendingThreePidEntityProxy.PendingThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(PendingThreePidEntity.class), (PendingThreePidEntity) obj, update, cache, flags));

        } else if (clazz.equals(DraftEntity.class)) {
            return clazz.cast(DraftEntityRealmProxy.copyOrUpdate(realm, (DraftEntityRealmProxy.DraftEntityColumnInfo) realm.getSchema().getColumnInfo(DraftEntity.class), (DraftEntity) obj, update, cache, flags));

        } else if (clazz.equals(EventInsertEntity.class)) {
            return clazz.cast(EventInsertEntityRealmProxy.copyOrUpdate(realm, (EventInsertEntityRealmProxy.EventInsertEntityColumnInfo) realm.getSchema().getColumnInfo(EventInsertEntity.class), (EventInsertEntity) obj, update, cache, flags));

        } else if (clazz.equals(LinkedValue.class)) {
            // LinkedValue uses LinkedValueRealmProxy with TimelineEventEntityColumnInfo, the same
            // pair the RoomEntity branch uses for sendingTimelineEvents.
            return clazz.cast(LinkedValueRealmProxy.copyOrUpdate(realm, (LinkedValueRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedValue.class), (LinkedValue) obj, update, cache, flags));

        } else if (clazz.equals(PushRuleEntity.class)) {
            return clazz.cast(PushRuleEntityRealmProxy.copyOrUpdate(realm, (PushRuleEntityRealmProxy.PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class), (PushRuleEntity) obj, update, cache, flags));

        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return clazz.cast(PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class), (PollResponseAggregatedSummaryEntity) obj, update, cache, flags));

        } else if (clazz.equals(PusherDataEntity.class)) {
            return clazz.cast(PusherDataEntityRealmProxy.copyOrUpdate(realm, (PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class), (PusherDataEntity) obj, update, cache, flags));

        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(UserEntityProxy.copyOrUpdate(realm, (UserEntityProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class), (UserEntity) obj, update, cache, flags));

        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return clazz.cast(IgnoredUserEntityProxy.copyOrUpdate(realm, (IgnoredUserEntityProxy.IgnoredUserEntityColumnInfo) realm.getSchema().getColumnInfo(IgnoredUserEntity.class), (IgnoredUserEntity) obj, update, cache, flags));

        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return clazz.cast(RoomMemberSummaryEntityRealmProxy.copyOrUpdate(realm, (RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class), (RoomMemberSummaryEntity) obj, update, cache, flags));

        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return clazz.cast(BreadcrumbsEntityProxy.copyOrUpdate(realm, (BreadcrumbsEntityProxy.BreadcrumbsEntityColumnInfo) realm.getSchema().getColumnInfo(BreadcrumbsEntity.class), (BreadcrumbsEntity) obj, update, cache, flags));

        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return clazz.cast(WellknownIntegrationManagerConfigEntityProxy.copyOrUpdate(realm, (WellknownIntegrationManagerConfigEntityProxy.WellknownIntegrationManagerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class), (WellknownIntegrationManagerConfigEntity) obj, update, cache, flags));

        } else if (clazz.equals(RoomEventKey.class)) {
            // RoomEventKey is backed by ReadMarkerEntityRealmProxy and its
            // ReadMarkerEntityColumnInfo.
            return clazz.cast(ReadMarkerEntityRealmProxy.copyOrUpdate(realm, (ReadMarkerEntityRealmProxy.ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEventKey.class), (RoomEventKey) obj, update, cache, flags));

        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return clazz.cast(ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class), (ReactionAggregatedSummaryEntity) obj, update, cache, flags));

        } else if (clazz.equals(PushRulesEntity.class)) {
            return clazz.cast(PushRulesEntityRealmProxy.copyOrUpdate(realm, (PushRulesEntityRealmProxy.PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(PushRulesEntity.class), (PushRulesEntity) obj, update, cache, flags));

        } else if (clazz.equals(RoomReadReceipts.class)) {
            // RoomReadReceipts is backed by ReadReceiptsSummaryEntityRealmProxy.
            return clazz.cast(ReadReceiptsSummaryEntityRealmProxy.copyOrUpdate(realm, (ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomReadReceipts.class), (RoomReadReceipts) obj, update, cache, flags));

        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return clazz.cast(ScalarTokenEntityProxy.copyOrUpdate(realm, (ScalarTokenEntityProxy.ScalarTokenEntityColumnInfo) realm.getSchema().getColumnInfo(ScalarTokenEntity.class), (ScalarTokenEntity) obj, update, cache, flags));

        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return clazz.cast(RoomSummaryEntityRealmProxy.copyOrUpdate(realm, (RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class), (RoomSummaryEntity) obj, update, cache, flags));

        } else if (clazz.equals(SyncEntity.class)) {
            return clazz.cast(SyncEntityRealmProxy.copyOrUpdate(realm, (SyncEntityRealmProxy.SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class), (SyncEntity) obj, update, cache, flags));

        } else if (clazz.equals(ReceiptEntity.class)) {
            // ReceiptEntity's column info type is ReadReceiptEntityColumnInfo on
            // ReceiptEntityRealmProxy.
            return clazz.cast(ReceiptEntityRealmProxy.copyOrUpdate(realm, (ReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReceiptEntity.class), (ReceiptEntity) obj, update, cache, flags));

        } else if (clazz.equals(PushConditionEntity.class)) {
            return clazz.cast(PushConditionEntityRealmProxy.copyOrUpdate(realm, (PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class), (PushConditionEntity) obj, update, cache, flags));

        } else if (clazz.equals(ChunkEntity.class)) {
            // ChunkEntity ends the chain. The RoomEntity branch above calls this same proxy method
            // for its nested chunks.
            return clazz.cast(ChunkEntityRealmProxy.copyOrUpdate(realm, (ChunkEntityRealmProxy.ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class), (ChunkEntity) obj, update, cache, flags));

        } else {
            // A class that matched no branch reaches the exception built by
            // getMissingProxyClassException, before anything is written.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new map on each call, from every model class to the expected schema its proxy
     * publishes. The 37 entries match MODEL_CLASSES one for one, and a caller that changes the
     * returned map does not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A capacity of 37 matches the entry count, one per model class.
        final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(37);
        map.put(GroupSummaryEntity.class, GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(EventAnnotationsSummaryEntity.class, EventAnnotationsSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(EditAggregatedSummaryEntity.class, EditAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(HomeServerCapabilitiesEntity.class, HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(EventEntity.class, EventEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(GroupEntity.class, GroupEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(RoomEntity.class, RoomEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(UserAccountDataEntity.class, UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(ReferencesAggregatedSummaryEntity.class, ReferencesAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(CurrentStateEventEntity.class, CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(UserThreePidEntity.class, UserThreePidEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(PusherEntity.class, PusherEntityRealmProxy.expectedObjectSchemaInfo);
        // LinkedList maps to LinkedListRealmProxy. Further down, RoomEventKey maps to
        // ReadMarkerEntityRealmProxy and RoomReadReceipts to ReadReceiptsSummaryEntityRealmProxy,
        // so a proxy's name is not always the model class name plus RealmProxy.
        map.put(LinkedList.class, LinkedListRealmProxy.expectedObjectSchemaInfo);
        map.put(FilterEntity.class, FilterEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(LinkedItem.class, LinkedItemRealmProxy.expectedObjectSchemaInfo);
        map.put(PendingThreePidEntity.class, PendingThreePidEntityProxy.expectedObjectSchemaInfo);
        map.put(DraftEntity.class, DraftEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(EventInsertEntity.class, EventInsertEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(LinkedValue.class, LinkedValueRealmProxy.expectedObjectSchemaInfo);
        map.put(PushRuleEntity.class, PushRuleEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(PollResponseAggregatedSummaryEntity.class, PollResponseAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(PusherDataEntity.class, PusherDataEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(UserEntity.class, UserEntityProxy.expectedObjectSchemaInfo);
        map.put(IgnoredUserEntity.class, IgnoredUserEntityProxy.expectedObjectSchemaInfo);
        map.put(RoomMemberSummaryEntity.class, RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(BreadcrumbsEntity.class, BreadcrumbsEntityProxy.expectedObjectSchemaInfo);
        map.put(WellknownIntegrationManagerConfigEntity.class, WellknownIntegrationManagerConfigEntityProxy.expectedObjectSchemaInfo);
        map.put(RoomEventKey.class, ReadMarkerEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(ReactionAggregatedSummaryEntity.class, ReactionAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(PushRulesEntity.class, PushRulesEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(RoomReadReceipts.class, ReadReceiptsSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(ScalarTokenEntity.class, ScalarTokenEntityProxy.expectedObjectSchemaInfo);
        map.put(RoomSummaryEntity.class, RoomSummaryEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(SyncEntity.class, SyncEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(ReceiptEntity.class, ReceiptEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(PushConditionEntity.class, PushConditionEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(ChunkEntity.class, ChunkEntityRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    /**
     * Returns the name under which each model class is known. It is not always the Java simple
     * name: six classes return a different name. An unknown class throws instead of returning
     * null.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(GroupSummaryEntity.class)) {
            return "GroupSummaryEntity";
        }
        if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return "EventAnnotationsSummaryEntity";
        }
        if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return "EditAggregatedSummaryEntity";
        }
        if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return "HomeServerCapabilitiesEntity";
        }
        if (clazz.equals(EventEntity.class)) {
            return "EventEntity";
        }
        if (clazz.equals(GroupEntity.class)) {
            return "GroupEntity";
        }
        if (clazz.equals(RoomEntity.class)) {
            return "RoomEntity";
        }
        if (clazz.equals(UserAccountDataEntity.class)) {
            return "UserAccountDataEntity";
        }
        if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return "ReferencesAggregatedSummaryEntity";
        }
        if (clazz.equals(CurrentStateEventEntity.class)) {
            return "CurrentStateEventEntity";
        }
        if (clazz.equals(UserThreePidEntity.class)) {
            return "UserThreePidEntity";
        }
        if (clazz.equals(PusherEntity.class)) {
            return "PusherEntity";
        }
        if (clazz.equals(LinkedList.class)) {
            // LinkedList is reported as UserDraftsEntity, the same name its proxy's
            // UserDraftsEntityColumnInfo type carries.
            return "UserDraftsEntity";
        }
        if (clazz.equals(FilterEntity.class)) {
            return "FilterEntity";
        }
        if (clazz.equals(LinkedItem.class)) {
            // LinkedItem is reported as RoomTagEntity, matching its proxy's
            // RoomTagEntityColumnInfo.
            return "RoomTagEntity";
        }
        if (clazz.equals(PendingThreePidEntity.class)) {
            return "PendingThreePidEntity";
        }
        if (clazz.equals(DraftEntity.class)) {
            return "DraftEntity";
        }
        if (clazz.equals(EventInsertEntity.class)) {
            return "EventInsertEntity";
        }
        if (clazz.equals(LinkedValue.class)) {
            // LinkedValue is reported as TimelineEventEntity, matching
            // TimelineEventEntityColumnInfo.
            return "TimelineEventEntity";
        }
        if (clazz.equals(PushRuleEntity.class)) {
            return "PushRuleEntity";
        }
        if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return "PollResponseAggregatedSummaryEntity";
        }
        if (clazz.equals(PusherDataEntity.class)) {
            return "PusherDataEntity";
        }
        if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        }
        if (clazz.equals(IgnoredUserEntity.class)) {
            return "IgnoredUserEntity";
        }
        if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return "RoomMemberSummaryEntity";
        }
        if (clazz.equals(BreadcrumbsEntity.class)) {
            return "BreadcrumbsEntity";
        }
        if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return "WellknownIntegrationManagerConfigEntity";
        }
        if (clazz.equals(RoomEventKey.class)) {
            // RoomEventKey is reported as ReadMarkerEntity, the name its proxy and column info
            // carry.
            return "ReadMarkerEntity";
        }
        if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return "ReactionAggregatedSummaryEntity";
        }
        if (clazz.equals(PushRulesEntity.class)) {
            return "PushRulesEntity";
        }
        if (clazz.equals(RoomReadReceipts.class)) {
            // RoomReadReceipts is reported as ReadReceiptsSummaryEntity.
            return "ReadReceiptsSummaryEntity";
        }
        if (clazz.equals(ScalarTokenEntity.class)) {
            return "ScalarTokenEntity";
        }
        if (clazz.equals(RoomSummaryEntity.class)) {
            return "RoomSummaryEntity";
        }
        if (clazz.equals(SyncEntity.class)) {
            return "SyncEntity";
        }
        if (clazz.equals(ReceiptEntity.class)) {
            // ReceiptEntity is reported as ReadReceiptEntity, matching
            // ReadReceiptEntityColumnInfo.
            return "ReadReceiptEntity";
        }
        if (clazz.equals(PushConditionEntity.class)) {
            return "PushConditionEntity";
        }
        if (clazz.equals(ChunkEntity.class)) {
            return "ChunkEntity";
        }
        // There is no null check first, so a null clazz fails on the first equals call with
        // NullPointerException rather than here.
        throw getMissingProxyClassException(clazz);
    }

    // Each branch reads the proxy's schema info before building its column info.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo info) {
        // A null clazz fails here with this message before any branch is tried.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(GroupSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            // The column info is built from the info argument alone, so the column indices it
            // holds come from that schema. The proxy's expected schema read just above is not
            // passed to the constructor.
            return new GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = EventAnnotationsSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            return new EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = EditAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            return new EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo;
            return new HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo(info);
        }
        if (clazz.equals(EventEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = EventEntityRealmProxy.expectedObjectSchemaInfo;
            return new EventEntityRealmProxy.EventEntityColumnInfo(info);
        }
        if (clazz.equals(GroupEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = GroupEntityRealmProxy.expectedObjectSchemaInfo;
            return new GroupEntityRealmProxy.GroupEntityColumnInfo(info);
        }
        if (clazz.equals(RoomEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = RoomEntityRealmProxy.expectedObjectSchemaInfo;
            return new RoomEntityRealmProxy.RoomEntityColumnInfo(info);
        }
        if (clazz.equals(UserAccountDataEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo;
            return new UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo(info);
        }
        if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = ReferencesAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            return new ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(CurrentStateEventEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo;
            return new CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo(info);
        }
        if (clazz.equals(UserThreePidEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = UserThreePidEntityRealmProxy.expectedObjectSchemaInfo;
            return new UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo(info);
        }
        if (clazz.equals(PusherEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = PusherEntityRealmProxy.expectedObjectSchemaInfo;
            return new PusherEntityRealmProxy.PusherEntityColumnInfo(info);
        }
        if (clazz.equals(LinkedList.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = LinkedListRealmProxy.expectedObjectSchemaInfo;
            // LinkedList gets UserDraftsEntityColumnInfo, the type that copyOrUpdate casts to for
            // this class.
            return new LinkedListRealmProxy.UserDraftsEntityColumnInfo(info);
        }
        if (clazz.equals(FilterEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = FilterEntityRealmProxy.expectedObjectSchemaInfo;
            return new FilterEntityRealmProxy.FilterEntityColumnInfo(info);
        }
        if (clazz.equals(LinkedItem.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = LinkedItemRealmProxy.expectedObjectSchemaInfo;
            // LinkedItem gets RoomTagEntityColumnInfo, which matches its copyOrUpdate cast.
            return new LinkedItemRealmProxy.RoomTagEntityColumnInfo(info);
        }
        if (clazz.equals(PendingThreePidEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = PendingThreePidEntityProxy.expectedObjectSchemaInfo;
            return new PendingThreePidEntityProxy.PendingThreePidEntityColumnInfo(info);
        }
        if (clazz.equals(DraftEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = DraftEntityRealmProxy.expectedObjectSchemaInfo;
            return new DraftEntityRealmProxy.DraftEntityColumnInfo(info);
        }
        if (clazz.equals(EventInsertEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = EventInsertEntityRealmProxy.expectedObjectSchemaInfo;
            return new EventInsertEntityRealmProxy.EventInsertEntityColumnInfo(info);
        }
        if (clazz.equals(LinkedValue.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = LinkedValueRealmProxy.expectedObjectSchemaInfo;
            return new LinkedValueRealmProxy.TimelineEventEntityColumnInfo(info);
        }
        if (clazz.equals(PushRuleEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = PushRuleEntityRealmProxy.expectedObjectSchemaInfo;
            return new PushRuleEntityRealmProxy.PushRuleEntityColumnInfo(info);
        }
        if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = PollResponseAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            return new PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(PusherDataEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = PusherDataEntityRealmProxy.expectedObjectSchemaInfo;
            return new PusherDataEntityRealmProxy.PusherDataEntityColumnInfo(info);
        }
        if (clazz.equals(UserEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = UserEntityProxy.expectedObjectSchemaInfo;
            return new UserEntityProxy.UserEntityColumnInfo(info);
        }
        if (clazz.equals(IgnoredUserEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = IgnoredUserEntityProxy.expectedObjectSchemaInfo;
            return new IgnoredUserEntityProxy.IgnoredUserEntityColumnInfo(info);
        }
        if (clazz.equals(RoomMemberSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            return new RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(BreadcrumbsEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = BreadcrumbsEntityProxy.expectedObjectSchemaInfo;
            return new BreadcrumbsEntityProxy.BreadcrumbsEntityColumnInfo(info);
        }
        if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = WellknownIntegrationManagerConfigEntityProxy.expectedObjectSchemaInfo;
            return new WellknownIntegrationManagerConfigEntityProxy.WellknownIntegrationManagerConfigEntityColumnInfo(info);
        }
        if (clazz.equals(RoomEventKey.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = ReadMarkerEntityRealmProxy.expectedObjectSchemaInfo;
            // RoomEventKey gets ReadMarkerEntityColumnInfo from its differently named proxy.
            return new ReadMarkerEntityRealmProxy.ReadMarkerEntityColumnInfo(info);
        }
        if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = ReactionAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            return new ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(PushRulesEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = PushRulesEntityRealmProxy.expectedObjectSchemaInfo;
            return new PushRulesEntityRealmProxy.PushRulesEntityColumnInfo(info);
        }
        if (clazz.equals(RoomReadReceipts.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = ReadReceiptsSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            return new ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(ScalarTokenEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = ScalarTokenEntityProxy.expectedObjectSchemaInfo;
            return new ScalarTokenEntityProxy.ScalarTokenEntityColumnInfo(info);
        }
        if (clazz.equals(RoomSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = RoomSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            return new RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo(info);
        }
        if (clazz.equals(SyncEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = SyncEntityRealmProxy.expectedObjectSchemaInfo;
            return new SyncEntityRealmProxy.SyncEntityColumnInfo(info);
        }
        if (clazz.equals(ReceiptEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = ReceiptEntityRealmProxy.expectedObjectSchemaInfo;
            // ReceiptEntity gets ReadReceiptEntityColumnInfo.
            return new ReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo(info);
        }
        if (clazz.equals(PushConditionEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = PushConditionEntityRealmProxy.expectedObjectSchemaInfo;
            return new PushConditionEntityRealmProxy.PushConditionEntityColumnInfo(info);
        }
        if (clazz.equals(ChunkEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = ChunkEntityRealmProxy.expectedObjectSchemaInfo;
            return new ChunkEntityRealmProxy.ChunkEntityColumnInfo(info);
        }
        // Reached only for a class none of the 37 branches names.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Creates the managed proxy for clazz, bound to the given row. The thread-local context is set
     * first so the proxy constructor can pick up the realm, row, column info, default-value
     * handling and excluded fields, and the finally block clears it on every exit.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // One context object per thread, fetched once and used for both the set and the clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before the class is checked or any proxy is built. The cast of
            // baseRealm throws ClassCastException for an object that is not a BaseRealm, and the
            // finally still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // A null clazz throws NullPointerException here, after the context was set. The
            // finally below clears it.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(GroupSummaryEntity.class)) {
                // clazz.cast checks the new proxy against the requested type. That holds because
                // each proxy class extends its model class, the same relation copyOrUpdate relies
                // on when it takes a proxy's superclass.
                return clazz.cast(new GroupSummaryEntityRealmProxy());
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                return clazz.cast(new EventAnnotationsSummaryEntityRealmProxy());
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                return clazz.cast(new EditAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                return clazz.cast(new HomeServerCapabilitiesEntityRealmProxy());
            } else if (clazz.equals(EventEntity.class)) {
                return clazz.cast(new EventEntityRealmProxy());
            } else if (clazz.equals(GroupEntity.class)) {
                return clazz.cast(new GroupEntityRealmProxy());
            } else if (clazz.equals(RoomEntity.class)) {
                return clazz.cast(new RoomEntityRealmProxy());
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                return clazz.cast(new UserAccountDataEntityRealmProxy());
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                return clazz.cast(new ReferencesAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                return clazz.cast(new CurrentStateEventEntityRealmProxy());
            } else if (clazz.equals(UserThreePidEntity.class)) {
                return clazz.cast(new UserThreePidEntityRealmProxy());
            } else if (clazz.equals(PusherEntity.class)) {
                return clazz.cast(new PusherEntityRealmProxy());
            } else if (clazz.equals(LinkedList.class)) {
                // LinkedList is instantiated as LinkedListRealmProxy, as in every other chain.
                return clazz.cast(new LinkedListRealmProxy());
            } else if (clazz.equals(FilterEntity.class)) {
                return clazz.cast(new FilterEntityRealmProxy());
            } else if (clazz.equals(LinkedItem.class)) {
                return clazz.cast(new LinkedItemRealmProxy());
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                return clazz.cast(new PendingThreePidEntityProxy());
            } else if (clazz.equals(DraftEntity.class)) {
                return clazz.cast(new DraftEntityRealmProxy());
            } else if (clazz.equals(EventInsertEntity.class)) {
                return clazz.cast(new EventInsertEntityRealmProxy());
            } else if (clazz.equals(LinkedValue.class)) {
                return clazz.cast(new LinkedValueRealmProxy());
            } else if (clazz.equals(PushRuleEntity.class)) {
                return clazz.cast(new PushRuleEntityRealmProxy());
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                return clazz.cast(new PollResponseAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PusherDataEntity.class)) {
                return clazz.cast(new PusherDataEntityRealmProxy());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new UserEntityProxy());
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                return clazz.cast(new IgnoredUserEntityProxy());
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                return clazz.cast(new RoomMemberSummaryEntityRealmProxy());
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                return clazz.cast(new BreadcrumbsEntityProxy());
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                return clazz.cast(new WellknownIntegrationManagerConfigEntityProxy());
            } else if (clazz.equals(RoomEventKey.class)) {
                // RoomEventKey is instantiated as ReadMarkerEntityRealmProxy.
                return clazz.cast(new ReadMarkerEntityRealmProxy());
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                return clazz.cast(new ReactionAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PushRulesEntity.class)) {
                return clazz.cast(new PushRulesEntityRealmProxy());
            } else if (clazz.equals(RoomReadReceipts.class)) {
                return clazz.cast(new ReadReceiptsSummaryEntityRealmProxy());
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                return clazz.cast(new ScalarTokenEntityProxy());
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                return clazz.cast(new RoomSummaryEntityRealmProxy());
            } else if (clazz.equals(SyncEntity.class)) {
                return clazz.cast(new SyncEntityRealmProxy());
            } else if (clazz.equals(ReceiptEntity.class)) {
                return clazz.cast(new ReceiptEntityRealmProxy());
            } else if (clazz.equals(PushConditionEntity.class)) {
                return clazz.cast(new PushConditionEntityRealmProxy());
            } else if (clazz.equals(ChunkEntity.class)) {
                return clazz.cast(new ChunkEntityRealmProxy());
            } else {
                // An unknown class throws inside the try, so the context set above is still
                // cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit stops the context from binding a later proxy on this thread
            // to this row.
            objectContext.clear();
        }
    }

    /**
     * Nothing to initialize. All work goes through static proxy members and MODEL_CLASSES.
     */
    public SessionRealmModuleMediator() {}

    /**
     * Returns the shared read-only set built in the static block. Its contents cannot change after
     * the class has been initialized.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    // Writes the given object into the realm through the proxy of its model class.
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; the model class is the one they extend.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Dispatch by exact class. Each class goes to its proxy's static method with the caller's
        // cache, which maps each written source object to its row index. Four classes,
        // UserAccountDataEntity, CurrentStateEventEntity, PendingThreePidEntity and
        // BreadcrumbsEntity, are written by their proxy's insert rather than insertOrUpdate.
        if (clazz.equals(GroupSummaryEntity.class)) {
            GroupSummaryEntityRealmProxy.insertOrUpdate(realm, (GroupSummaryEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            HomeServerCapabilitiesEntityRealmProxy.insertOrUpdate(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            EventEntityRealmProxy.insertOrUpdate(realm, (EventEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            GroupEntityRealmProxy.insertOrUpdate(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            RoomEntityRealmProxy.insertOrUpdate(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            // UserAccountDataEntity goes through insert here, so this branch follows that method's
            // handling even though the caller asked for insertOrUpdate.
            UserAccountDataEntityRealmProxy.insert(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            CurrentStateEventEntityRealmProxy.insert(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            UserThreePidEntityRealmProxy.insertOrUpdate(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            PusherEntityRealmProxy.insertOrUpdate(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(LinkedList.class)) {
            LinkedListRealmProxy.insertOrUpdate(realm, (LinkedList) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            FilterEntityRealmProxy.insertOrUpdate(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(LinkedItem.class)) {
            LinkedItemRealmProxy.insertOrUpdate(realm, (LinkedItem) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            PendingThreePidEntityProxy.insert(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            DraftEntityRealmProxy.insertOrUpdate(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            EventInsertEntityRealmProxy.insertOrUpdate(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(LinkedValue.class)) {
            LinkedValueRealmProxy.insertOrUpdate(realm, (LinkedValue) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            PushRuleEntityRealmProxy.insertOrUpdate(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            PusherDataEntityRealmProxy.insertOrUpdate(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            UserEntityProxy.insertOrUpdate(realm, (UserEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            IgnoredUserEntityProxy.insertOrUpdate(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            BreadcrumbsEntityProxy.insert(realm, (BreadcrumbsEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            WellknownIntegrationManagerConfigEntityProxy.insertOrUpdate(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(RoomEventKey.class)) {
            ReadMarkerEntityRealmProxy.insertOrUpdate(realm, (RoomEventKey) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            PushRulesEntityRealmProxy.insertOrUpdate(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(RoomReadReceipts.class)) {
            ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomReadReceipts) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            ScalarTokenEntityProxy.insertOrUpdate(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            RoomSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            SyncEntityRealmProxy.insertOrUpdate(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReceiptEntity.class)) {
            ReceiptEntityRealmProxy.insertOrUpdate(realm, (ReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            PushConditionEntityRealmProxy.insertOrUpdate(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            ChunkEntityRealmProxy.insertOrUpdate(realm, (ChunkEntity) object, cache);
        } else {
            // An object whose class matched no branch reaches the exception before anything is
            // written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers true without any check. The value does not depend on the realm or on any model
     * class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Writes the object as a new row through the proxy of its model class. A primary key that a row
     * already holds is refused; classes without one always get a new row.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Class resolution as in insertOrUpdate: a proxy stands for its superclass, any other
        // object for its own class.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(GroupSummaryEntity.class)) {
            // The key is read through a lambda, so for an object already stored in this realm's
            // file no getter runs before checkPrimaryKeyIsNew returns. Only once the check passes
            // is the object written through insertOrUpdate.
            checkPrimaryKeyIsNew(realm, object, GroupSummaryEntity.class, () -> ((GroupSummaryEntity) object).getGroupId());
            GroupSummaryEntityRealmProxy.insertOrUpdate(realm, (GroupSummaryEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // EventAnnotationsSummaryEntity is checked on eventId, read lazily, before its proxy's
            // insertOrUpdate runs.
            checkPrimaryKeyIsNew(realm, object, EventAnnotationsSummaryEntity.class, () -> ((EventAnnotationsSummaryEntity) object).getEventId());
            EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            // EditAggregatedSummaryEntity gets no key check in this method. Its proxy's insert
            // writes it directly.
            EditAggregatedSummaryEntityRealmProxy.insert(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            // HomeServerCapabilitiesEntity is written by insertOrUpdate with no duplicate check
            // first.
            HomeServerCapabilitiesEntityRealmProxy.insertOrUpdate(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            EventEntityRealmProxy.insert(realm, (EventEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            // GroupEntity uses the overload that takes the key itself. getGroupId therefore runs
            // before the same-file test, even for an object that test would let through.
            checkPrimaryKeyIsNew(realm, object, GroupEntity.class, ((GroupEntity) object).getGroupId());
            GroupEntityRealmProxy.insertOrUpdate(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            checkPrimaryKeyIsNew(realm, object, RoomEntity.class, () -> ((RoomEntity) object).getRoomId());
            RoomEntityRealmProxy.insertOrUpdate(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            UserAccountDataEntityRealmProxy.insert(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            ReferencesAggregatedSummaryEntityRealmProxy.insert(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            CurrentStateEventEntityRealmProxy.insert(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            UserThreePidEntityRealmProxy.insertOrUpdate(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            PusherEntityRealmProxy.insertOrUpdate(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(LinkedList.class)) {
            LinkedListRealmProxy.insertOrUpdate(realm, (LinkedList) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            FilterEntityRealmProxy.insertOrUpdate(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(LinkedItem.class)) {
            LinkedItemRealmProxy.insertOrUpdate(realm, (LinkedItem) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            PendingThreePidEntityProxy.insert(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            DraftEntityRealmProxy.insertOrUpdate(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            EventInsertEntityRealmProxy.insertOrUpdate(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(LinkedValue.class)) {
            checkPrimaryKeyIsNew(realm, object, LinkedValue.class, () -> ((LinkedValue) object).getLocalId());
            LinkedValueRealmProxy.insertOrUpdate(realm, (LinkedValue) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            PushRuleEntityRealmProxy.insertOrUpdate(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            PusherDataEntityRealmProxy.insertOrUpdate(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            // UserEntity also reads its key up front, through realmGet$userId.
            checkPrimaryKeyIsNew(realm, object, UserEntity.class, ((UserEntity) object).realmGet$userId());
            UserEntityProxy.insertOrUpdate(realm, (UserEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            IgnoredUserEntityProxy.insertOrUpdate(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            // RoomMemberSummaryEntity's realmGet$primaryKey value is read up front and then
            // checked.
            checkPrimaryKeyIsNew(realm, object, RoomMemberSummaryEntity.class, ((RoomMemberSummaryEntity) object).realmGet$primaryKey());
            RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            BreadcrumbsEntityProxy.insert(realm, (BreadcrumbsEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            // WellknownIntegrationManagerConfigEntity is checked on getId, read up front.
            checkPrimaryKeyIsNew(realm, object, WellknownIntegrationManagerConfigEntity.class, ((WellknownIntegrationManagerConfigEntity) object).getId());
            WellknownIntegrationManagerConfigEntityProxy.insertOrUpdate(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(RoomEventKey.class)) {
            // RoomEventKey is checked on realmGet$roomId, read up front, before
            // ReadMarkerEntityRealmProxy writes it.
            checkPrimaryKeyIsNew(realm, object, RoomEventKey.class, ((RoomEventKey) object).realmGet$roomId());
            ReadMarkerEntityRealmProxy.insertOrUpdate(realm, (RoomEventKey) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            ReactionAggregatedSummaryEntityRealmProxy.insert(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            PushRulesEntityRealmProxy.insertOrUpdate(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(RoomReadReceipts.class)) {
            // RoomReadReceipts is checked on realmGet$eventId, read lazily through the supplier.
            checkPrimaryKeyIsNew(realm, object, RoomReadReceipts.class, () -> ((RoomReadReceipts) object).realmGet$eventId());
            ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomReadReceipts) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            ScalarTokenEntityProxy.insert(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            checkPrimaryKeyIsNew(realm, object, RoomSummaryEntity.class, () -> ((RoomSummaryEntity) object).getRoomId());
            RoomSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            checkPrimaryKeyIsNew(realm, object, SyncEntity.class, () -> ((SyncEntity) object).getId());
            SyncEntityRealmProxy.insertOrUpdate(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReceiptEntity.class)) {
            // ReceiptEntity is checked on realmGet$primaryKey, read lazily, before its proxy's
            // insertOrUpdate runs.
            checkPrimaryKeyIsNew(realm, object, ReceiptEntity.class, () -> ((ReceiptEntity) object).realmGet$primaryKey());
            ReceiptEntityRealmProxy.insertOrUpdate(realm, (ReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            PushConditionEntityRealmProxy.insert(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            ChunkEntityRealmProxy.insertOrUpdate(realm, (ChunkEntity) object, cache);
        } else {
            // A class that matched no branch throws before anything is checked or written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Refuses an object that this Realm's file does not manage when a row of its table already
     * holds its primary key. The key is read only for such an object.
     */
    private static void checkPrimaryKeyIsNew(Realm realm, RealmModel object, Class<? extends RealmModel> clazz, Supplier<Object> primaryKeyOf) {
        // A proxy of a realm with this same path is already stored, so it passes without its key
        // being read. A proxy with no realm, or with another path, is checked like an unmanaged
        // object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return;
        }
        // The supplier runs only here, after the same-file test. For the other overload it just
        // returns the value that was already read.
        final Object primaryKey = primaryKeyOf.get();
        final Table table = realm.getSchema().getTable(clazz);
        // The search uses the table's primary key column. The check therefore matches whichever
        // column the schema marks as primary key, not the getter the caller passed.
        final long column = table.getPrimaryKeyColumnIndex();
        // The search depends on the key's type. A null key looks for a null in the column, a
        // String uses findFirstString, and any other value must be a Number and is searched as a
        // long. For example, an Integer key of 42 becomes findFirstLong(column, 42L), and a key of
        // any other type throws ClassCastException from the Number cast.
        final long rowIndex = primaryKey == null ? table.findFirstNull(column)
                : primaryKey instanceof String ? table.findFirstString(column, (String) primaryKey)
                : table.findFirstLong(column, ((Number) primaryKey).longValue());
        if (rowIndex != Table.NO_MATCH) {
            // A found row means the key is taken. throwDuplicatePrimaryKeyException throws, so the
            // caller's write never runs.
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
    }

    /** The same check with the key read first, so a proxy of a closed Realm or another thread fails on it. */
    private static void checkPrimaryKeyIsNew(Realm realm, RealmModel object, Class<? extends RealmModel> clazz, Object primaryKey) {
        // Wraps the already-read key in a supplier that returns it, so both overloads share one
        // search.
        checkPrimaryKeyIsNew(realm, object, clazz, () -> primaryKey);
    }

    /**
     * Writes a collection whose elements all share the first element's class. The first element
     * goes through the single-object dispatch. The rest are written either by an inline loop, for
     * nine classes, or by the proxy's own iterator method, for the others, all using one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is used throughout: it is advanced once here for the first element and
        // then handed on, partly consumed, to the loops and proxy methods below.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One raw cache, sized to the collection, maps source objects to row indices for the whole
        // call. The first element's row, and every row written for a nested link, is then visible
        // to the loops that follow.
        HashMap cache = new HashMap<>(objects.size());
        // An empty collection writes nothing and returns.
        if (iterator.hasNext()) {
            object = iterator.next();
            // A managed object is a proxy subclass of its model class.
            Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

            // The first element is dispatched as a single insertOrUpdate would do it, and its
            // class, taken from the superclass for a proxy, selects the handler for every
            // remaining element.
            if (clazz.equals(GroupSummaryEntity.class)) {
                GroupSummaryEntityRealmProxy.insertOrUpdate(realm, (GroupSummaryEntity) object, cache);
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, (EventAnnotationsSummaryEntity) object, cache);
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (EditAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                HomeServerCapabilitiesEntityRealmProxy.insertOrUpdate(realm, (HomeServerCapabilitiesEntity) object, cache);
            } else if (clazz.equals(EventEntity.class)) {
                EventEntityRealmProxy.insertOrUpdate(realm, (EventEntity) object, cache);
            } else if (clazz.equals(GroupEntity.class)) {
                GroupEntityRealmProxy.insertOrUpdate(realm, (GroupEntity) object, cache);
            } else if (clazz.equals(RoomEntity.class)) {
                RoomEntityRealmProxy.insertOrUpdate(realm, (RoomEntity) object, cache);
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                // As in the single-object dispatch, UserAccountDataEntity is written with insert.
                UserAccountDataEntityRealmProxy.insert(realm, (UserAccountDataEntity) object, cache);
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReferencesAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                CurrentStateEventEntityRealmProxy.insert(realm, (CurrentStateEventEntity) object, cache);
            } else if (clazz.equals(UserThreePidEntity.class)) {
                UserThreePidEntityRealmProxy.insertOrUpdate(realm, (UserThreePidEntity) object, cache);
            } else if (clazz.equals(PusherEntity.class)) {
                PusherEntityRealmProxy.insertOrUpdate(realm, (PusherEntity) object, cache);
            } else if (clazz.equals(LinkedList.class)) {
                LinkedListRealmProxy.insertOrUpdate(realm, (LinkedList) object, cache);
            } else if (clazz.equals(FilterEntity.class)) {
                FilterEntityRealmProxy.insertOrUpdate(realm, (FilterEntity) object, cache);
            } else if (clazz.equals(LinkedItem.class)) {
                LinkedItemRealmProxy.insertOrUpdate(realm, (LinkedItem) object, cache);
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                PendingThreePidEntityProxy.insert(realm, (PendingThreePidEntity) object, cache);
            } else if (clazz.equals(DraftEntity.class)) {
                DraftEntityRealmProxy.insertOrUpdate(realm, (DraftEntity) object, cache);
            } else if (clazz.equals(EventInsertEntity.class)) {
                EventInsertEntityRealmProxy.insertOrUpdate(realm, (EventInsertEntity) object, cache);
            } else if (clazz.equals(LinkedValue.class)) {
                LinkedValueRealmProxy.insertOrUpdate(realm, (LinkedValue) object, cache);
            } else if (clazz.equals(PushRuleEntity.class)) {
                PushRuleEntityRealmProxy.insertOrUpdate(realm, (PushRuleEntity) object, cache);
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (PollResponseAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(PusherDataEntity.class)) {
                PusherDataEntityRealmProxy.insertOrUpdate(realm, (PusherDataEntity) object, cache);
            } else if (clazz.equals(UserEntity.class)) {
                UserEntityProxy.insertOrUpdate(realm, (UserEntity) object, cache);
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                IgnoredUserEntityProxy.insertOrUpdate(realm, (IgnoredUserEntity) object, cache);
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomMemberSummaryEntity) object, cache);
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                BreadcrumbsEntityProxy.insert(realm, (BreadcrumbsEntity) object, cache);
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                WellknownIntegrationManagerConfigEntityProxy.insertOrUpdate(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
            } else if (clazz.equals(RoomEventKey.class)) {
                ReadMarkerEntityRealmProxy.insertOrUpdate(realm, (RoomEventKey) object, cache);
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReactionAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(PushRulesEntity.class)) {
                PushRulesEntityRealmProxy.insertOrUpdate(realm, (PushRulesEntity) object, cache);
            } else if (clazz.equals(RoomReadReceipts.class)) {
                ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomReadReceipts) object, cache);
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                ScalarTokenEntityProxy.insertOrUpdate(realm, (ScalarTokenEntity) object, cache);
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                RoomSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomSummaryEntity) object, cache);
            } else if (clazz.equals(SyncEntity.class)) {
                SyncEntityRealmProxy.insertOrUpdate(realm, (SyncEntity) object, cache);
            } else if (clazz.equals(ReceiptEntity.class)) {
                ReceiptEntityRealmProxy.insertOrUpdate(realm, (ReceiptEntity) object, cache);
            } else if (clazz.equals(PushConditionEntity.class)) {
                PushConditionEntityRealmProxy.insertOrUpdate(realm, (PushConditionEntity) object, cache);
            } else if (clazz.equals(ChunkEntity.class)) {
                ChunkEntityRealmProxy.insertOrUpdate(realm, (ChunkEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The class of the first object decides how the rest of the collection is written.
            if (iterator.hasNext()) {
                // Only the remaining elements go through the per-class handling below. The first
                // is already cached, so a later duplicate of it in the collection is skipped.
                if (clazz.equals(GroupSummaryEntity.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
                    // The table and its native pointer are looked up once for the whole loop
                    // rather than for each element.
                    Table table = realm.schema.getTable(GroupSummaryEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    // checkIndices runs before columnIndices is read, so the column info is
                    // confirmed to be available before any index is taken from it.
                    schema.checkIndices();
                    GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo columnSchemaInfo = (GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(GroupSummaryEntity.class);
                    // The key column index is read once and reused for every remaining element,
                    // which relies on all of them being GroupSummaryEntity.
                    long groupIdColIndex = columnSchemaInfo.groupIdIndex;
                    String groupId;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        // Each remaining element is cast to GroupSummaryEntity. An element of
                        // another class throws ClassCastException here, after the earlier elements
                        // have already been written.
                        GroupSummaryEntityRealmProxyInterface groupSummaryObj = (GroupSummaryEntity) iterator.next();
                        // An element already in the cache, such as a duplicate in the collection
                        // or an object written earlier as a nested link, is skipped, so it is
                        // written only once.
                        if (!cache.containsKey(groupSummaryObj)) {
                            // A proxy whose realm has this realm's canonicalPath is only recorded with
                            // the row index it already has, and none of its fields are copied. Any
                            // other object, including a proxy with no realm or with another
                            // canonicalPath, is written column by column below.
                            if ((groupSummaryObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) groupSummaryObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) groupSummaryObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                // The proxy's current row index is cached, so later links to this
                                // object point at that row.
                                cache.put(groupSummaryObj, ((RealmObjectProxy) groupSummaryObj).realmGet$proxyState().row.getIndex());
                            } else {
                                groupId = groupSummaryObj.getGroupId();
                                if (groupId != null) {
                                    // nativeFindFirstString searches the key column through the
                                    // table's native pointer and returns the matching row index or
                                    // NO_MATCH.
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, groupIdColIndex, groupId);
                                } else {
                                    rowIndex = Table.NO_MATCH;
                                }
                                // NO_MATCH here means no row carries this key, either because the search
                                // found none or because the key is null and no search ran.
                                if (rowIndex == Table.NO_MATCH) {
                                    // createRowWithPrimaryKey adds a row that already carries the
                                    // key, a null key included, and returns its index. A found row
                                    // is reused instead, so writing two objects with the same
                                    // groupId updates one row and leaves the second object's
                                    // values in it.
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, groupIdColIndex, groupId);
                                }
                                // The row index is cached before the other columns are written.
                                cache.put(groupSummaryObj, rowIndex);
                                // Each nullable string column is set either to its value or
                                // explicitly to null, so a null in the source clears a value the
                                // row held before. The trailing false marks the write as an
                                // ordinary value, not a default.
                                String realmGet$membershipStr = groupSummaryObj.getMembershipStr();
                                if (realmGet$membershipStr != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.membershipStrIndex, rowIndex, false);
                                }
                                String realmGet$displayName = groupSummaryObj.getDisplayName();
                                if (realmGet$displayName != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.displayNameIndex, rowIndex, false);
                                }
                                String realmGet$shortDescription = groupSummaryObj.getShortDescription();
                                if (realmGet$shortDescription != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.shortDescriptionIndex, rowIndex, false);
                                }
                                String realmGet$avatarUrl = groupSummaryObj.getAvatarUrl();
                                if (realmGet$avatarUrl != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.avatarUrlIndex, rowIndex, false);
                                }
                                // An OsList bound to this row's roomIds column. Removing every
                                // element first makes the stored list exactly the source list, and
                                // a null source list leaves it empty.
                                OsList roomIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnSchemaInfo.roomIdsIndex);
                                OsList.nativeRemoveAll(roomIdsOsList.nativePtr);
                                RealmList<String> realmGet$roomIds = groupSummaryObj.getRoomIds();
                                if (realmGet$roomIds != null) {
                                    // Null elements are kept as null entries. For example, a
                                    // source list of three strings, one of them null, stores three
                                    // entries.
                                    for (String realmGet$roomIdsItem : realmGet$roomIds) {
                                        if (realmGet$roomIdsItem == null) {
                                            OsList.nativeAddNull(roomIdsOsList.nativePtr);
                                        } else {
                                            OsList.nativeAddString(roomIdsOsList.nativePtr, realmGet$roomIdsItem);
                                        }
                                    }
                                }
                                // userIds is cleared and refilled the same way, with null entries
                                // kept.
                                OsList userIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnSchemaInfo.userIdsIndex);
                                OsList.nativeRemoveAll(userIdsOsList.nativePtr);
                                RealmList<String> realmGet$userIds = groupSummaryObj.getUserIds();
                                if (realmGet$userIds != null) {
                                    for (String realmGet$userIdsItem : realmGet$userIds) {
                                        if (realmGet$userIdsItem == null) {
                                            OsList.nativeAddNull(userIdsOsList.nativePtr);
                                        } else {
                                            OsList.nativeAddString(userIdsOsList.nativePtr, realmGet$userIdsItem);
                                        }
                                    }
                                }
                            }

                        }
                    }
                } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                    // EventAnnotationsSummaryEntity is keyed on eventId and carries one object
                    // list and three to-one links. Each target is written through its own proxy
                    // when it is not yet cached.
                    OsObjectSchemaInfo expectedSchemaInfo = EventAnnotationsSummaryEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(EventAnnotationsSummaryEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo columnSchemaInfo = (EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(EventAnnotationsSummaryEntity.class);
                    // The eventId column index is read once, before the loop, and used for every
                    // element's lookup and row creation.
                    long eventIdColIndex = columnSchemaInfo.eventIdIndex;
                    String eventId;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        EventAnnotationsSummaryEntityRealmProxyInterface aggregatedSummaryObj = (EventAnnotationsSummaryEntity) iterator.next();
                        if (!cache.containsKey(aggregatedSummaryObj)) {
                            if ((aggregatedSummaryObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) aggregatedSummaryObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) aggregatedSummaryObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                cache.put(aggregatedSummaryObj, ((RealmObjectProxy) aggregatedSummaryObj).realmGet$proxyState().row.getIndex());
                            } else {
                                // The key for this class is read through getEventId(), and the search and
                                // create steps follow the same rule as for GroupSummaryEntity.
                                eventId = aggregatedSummaryObj.getEventId();
                                if (eventId != null) {
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, eventIdColIndex, eventId);
                                } else {
                                    rowIndex = Table.NO_MATCH;
                                }
                                if (rowIndex == Table.NO_MATCH) {
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, eventIdColIndex, eventId);
                                }
                                // The object is cached before its list and link columns are
                                // written. A link that leads back to this object, directly or
                                // through its reactions, edit, references or pollResponseSummary, then resolves
                                // to this row instead of writing the object again.
                                cache.put(aggregatedSummaryObj, rowIndex);
                                // roomId is a plain nullable string column, written or set to
                                // null.
                                String realmGet$roomId = aggregatedSummaryObj.getRoomId();
                                if (realmGet$roomId != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.roomIdIndex, rowIndex, false);
                                }
                                // The reactions list is reached through an OsList on the row's
                                // reactionsSummary column, whose current size decides between
                                // rebuilding the list and updating it in place.
                                OsList reactionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnSchemaInfo.reactionsSummaryIndex);
                                RealmList<ReactionAggregatedSummaryEntity> realmGet$reactions = aggregatedSummaryObj.getReactionsSummary();
                                // Worked case: 2 source reactions against 3 stored links differ in
                                // length, so the list is emptied and 2 links are appended. A null
                                // source list empties it as well. Only when both lengths are
                                // equal, say 3 and 3, does the loop below replace each position
                                // without removing anything.
                                if (realmGet$reactions == null || (long) realmGet$reactions.size() != reactionsOsList.size()) {
                                    OsList.nativeRemoveAll(reactionsOsList.nativePtr);
                                    if (realmGet$reactions != null) {
                                        for (ReactionAggregatedSummaryEntity realmGet$reactionsItem : realmGet$reactions) {
                                            // The cache gives the row index of a reaction already
                                            // written in this call, so a reaction shared by two
                                            // summaries is linked rather than written twice.
                                            Long cacheItemIndexreactions = (Long) cache.get(realmGet$reactionsItem);
                                            if (cacheItemIndexreactions == null) {
                                                // An element not yet in the cache is written before
                                                // it is appended, so the list only refers to rows
                                                // that already exist. The value returned by ReactionAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo
                                                // is used as that element's row index.
                                                cacheItemIndexreactions = ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$reactionsItem, cache);
                                            }
                                            // nativeAddRow appends a link to that row index, which
                                            // already exists by this point.
                                            OsList.nativeAddRow(reactionsOsList.nativePtr, cacheItemIndexreactions);
                                        }
                                    }
                                } else {
                                    // Same size: the rows are overwritten in place.
                                    int reactionsIndex = 0, reactionsObjCount = realmGet$reactions.size();
                                    // This loop has no increment in its header. reactionsIndex moves one
                                    // position after each item is written.
                                    for (; reactionsIndex < reactionsObjCount; ) {
                                        // The element at the current source position; its row
                                        // comes from the cache or from a new write through the
                                        // reaction proxy.
                                        ReactionAggregatedSummaryEntity reactionsItem = realmGet$reactions.get(reactionsIndex);
                                        Long cacheItemIndexreactions = (Long) cache.get(reactionsItem);
                                        if (cacheItemIndexreactions == null) {
                                            cacheItemIndexreactions = ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, reactionsItem, cache);
                                        }
                                        // setRow replaces the link at this position with the
                                        // element's row. List length is unchanged.
                                        reactionsOsList.setRow(reactionsIndex, cacheItemIndexreactions);
                                        reactionsIndex++;
                                    }
                                }
                                // The edit link: a non-null target is linked to its cached row or
                                // to the row its proxy writes, and a null target clears the link
                                // with nativeNullifyLink.
                                EditAggregatedSummaryEntity realmGet$edit = aggregatedSummaryObj.getEditSummary();
                                if (realmGet$edit != null) {
                                    Long cacheedit = (Long) cache.get(realmGet$edit);
                                    if (cacheedit == null) {
                                        cacheedit = EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$edit, cache);
                                    }
                                    Table.nativeSetLink(tableNativePtr, columnSchemaInfo.editSummaryIndex, rowIndex, cacheedit, false);
                                } else {
                                    Table.nativeNullifyLink(tableNativePtr, columnSchemaInfo.editSummaryIndex, rowIndex);
                                }
                                // The references link is handled like edit: cached row if present,
                                // proxy write otherwise, cleared when null.
                                ReferencesAggregatedSummaryEntity realmGet$references = aggregatedSummaryObj.getReferencesSummary();
                                if (realmGet$references != null) {
                                    Long cachereferences = (Long) cache.get(realmGet$references);
                                    if (cachereferences == null) {
                                        cachereferences = ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$references, cache);
                                    }
                                    Table.nativeSetLink(tableNativePtr, columnSchemaInfo.referencesSummaryIndex, rowIndex, cachereferences, false);
                                } else {
                                    Table.nativeNullifyLink(tableNativePtr, columnSchemaInfo.referencesSummaryIndex, rowIndex);
                                }
                                // Same rule again for pollResponseSummary. The target is written through
                                // PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate when it is not yet cached.
                                PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary = aggregatedSummaryObj.getPollResponseSummary();
                                if (realmGet$pollResponseSummary != null) {
                                    Long cachepollResponseSummary = (Long) cache.get(realmGet$pollResponseSummary);
                                    if (cachepollResponseSummary == null) {
                                        cachepollResponseSummary = PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, realmGet$pollResponseSummary, cache);
                                    }
                                    Table.nativeSetLink(tableNativePtr, columnSchemaInfo.pollResponseSummaryIndex, rowIndex, cachepollResponseSummary, false);
                                } else {
                                    Table.nativeNullifyLink(tableNativePtr, columnSchemaInfo.pollResponseSummaryIndex, rowIndex);
                                }
                            }

                        }
                    }
                } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                    // EditAggregatedSummaryEntity is written without a key. Each uncached element
                    // gets a new row from createRow and nothing is looked up, so the same
                    // unmanaged object written in two separate calls produces two rows.
                    OsObjectSchemaInfo expectedSchemaInfo = EditAggregatedSummaryEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(EditAggregatedSummaryEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo columnSchemaInfo = (EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(EditAggregatedSummaryEntity.class);
                    while (iterator.hasNext()) {
                        EditAggregatedSummaryEntityRealmProxyInterface editAggregatedSummaryObj = (EditAggregatedSummaryEntity) iterator.next();
                        if (!cache.containsKey(editAggregatedSummaryObj)) {
                            if ((editAggregatedSummaryObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) editAggregatedSummaryObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) editAggregatedSummaryObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                cache.put(editAggregatedSummaryObj, ((RealmObjectProxy) editAggregatedSummaryObj).realmGet$proxyState().row.getIndex());
                            } else {
                                // createRow returns the index of the new, empty row, which is
                                // cached at once.
                                long rowIndex = OsObject.createRow(table);
                                cache.put(editAggregatedSummaryObj, rowIndex);
                                String realmGet$aggregatedContent = editAggregatedSummaryObj.getAggregatedContent();
                                if (realmGet$aggregatedContent != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.aggregatedContentIndex, rowIndex, realmGet$aggregatedContent, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.aggregatedContentIndex, rowIndex, false);
                                }
                                // sourceEvents and the sourceLocalEchoEvents list below are string
                                // lists, each emptied and refilled with null elements kept as null
                                // entries.
                                OsList sourceEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnSchemaInfo.sourceEventsIndex);
                                OsList.nativeRemoveAll(sourceEventsOsList.nativePtr);
                                RealmList<String> realmGet$sourceEvents = editAggregatedSummaryObj.getSourceEvents();
                                if (realmGet$sourceEvents != null) {
                                    for (String realmGet$sourceEventsItem : realmGet$sourceEvents) {
                                        if (realmGet$sourceEventsItem == null) {
                                            OsList.nativeAddNull(sourceEventsOsList.nativePtr);
                                        } else {
                                            OsList.nativeAddString(sourceEventsOsList.nativePtr, realmGet$sourceEventsItem);
                                        }
                                    }
                                }
                                OsList sourceLocalEchoEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnSchemaInfo.sourceLocalEchoEventsIndex);
                                OsList.nativeRemoveAll(sourceLocalEchoEventsOsList.nativePtr);
                                RealmList<String> realmGet$sourceLocalEchoEvents = editAggregatedSummaryObj.getSourceLocalEchoEvents();
                                if (realmGet$sourceLocalEchoEvents != null) {
                                    for (String realmGet$sourceLocalEchoEventsItem : realmGet$sourceLocalEchoEvents) {
                                        if (realmGet$sourceLocalEchoEventsItem == null) {
                                            OsList.nativeAddNull(sourceLocalEchoEventsOsList.nativePtr);
                                        } else {
                                            OsList.nativeAddString(sourceLocalEchoEventsOsList.nativePtr, realmGet$sourceLocalEchoEventsItem);
                                        }
                                    }
                                }
                                // lastEditTs is written as a long with nativeSetLong; there is no
                                // null case for it.
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.lastEditTsIndex, rowIndex, editAggregatedSummaryObj.getLastEditTs(), false);
                            }

                        }
                    }
                } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                    // HomeServerCapabilitiesEntity is unkeyed, so every uncached element becomes a
                    // new row.
                    OsObjectSchemaInfo expectedSchemaInfo = HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(HomeServerCapabilitiesEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo columnSchemaInfo = (HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(HomeServerCapabilitiesEntity.class);
                    while (iterator.hasNext()) {
                        HomeServerCapabilitiesEntityRealmProxyInterface homeServerCapabilitiesObj = (HomeServerCapabilitiesEntity) iterator.next();
                        if (!cache.containsKey(homeServerCapabilitiesObj)) {
                            if ((homeServerCapabilitiesObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) homeServerCapabilitiesObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) homeServerCapabilitiesObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                cache.put(homeServerCapabilitiesObj, ((RealmObjectProxy) homeServerCapabilitiesObj).realmGet$proxyState().row.getIndex());
                            } else {
                                long rowIndex = OsObject.createRow(table);
                                cache.put(homeServerCapabilitiesObj, rowIndex);
                                // Booleans and longs are written directly, with no null case. Only
                                // the server URL string below can be set to null.
                                Table.nativeSetBoolean(tableNativePtr, columnSchemaInfo.canChangePasswordIndex, rowIndex, homeServerCapabilitiesObj.isCanChangePassword(), false);
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.maxUploadFileSizeIndex, rowIndex, homeServerCapabilitiesObj.getMaxUploadFileSize(), false);
                                Table.nativeSetBoolean(tableNativePtr, columnSchemaInfo.identityServerSupportedIndex, rowIndex, homeServerCapabilitiesObj.isIdentityServerSupported(), false);
                                String realmGet$defaultIdentityServerUrl = homeServerCapabilitiesObj.getDefaultIdentityServerUrl();
                                if (realmGet$defaultIdentityServerUrl != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.defaultIdentityServerUrlIndex, rowIndex, realmGet$defaultIdentityServerUrl, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.defaultIdentityServerUrlIndex, rowIndex, false);
                                }
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.lastUpdatedTimestampIndex, rowIndex, homeServerCapabilitiesObj.getLastUpdatedTimestamp(), false);
                            }

                        }
                    }
                } else if (clazz.equals(EventEntity.class)) {
                    // EventEntity is written unkeyed here. Each uncached element gets a new row
                    // from createRow, and its string columns are copied with explicit nulls.
                    OsObjectSchemaInfo expectedSchemaInfo = EventEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(EventEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    EventEntityRealmProxy.EventEntityColumnInfo columnSchemaInfo = (EventEntityRealmProxy.EventEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(EventEntity.class);
                    while (iterator.hasNext()) {
                        EventEntityRealmProxyInterface eventObj = (EventEntity) iterator.next();
                        if (!cache.containsKey(eventObj)) {
                            if ((eventObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) eventObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) eventObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                cache.put(eventObj, ((RealmObjectProxy) eventObj).realmGet$proxyState().row.getIndex());
                            } else {
                                // The new row is cached at once, before any column is written.
                                long rowIndex = OsObject.createRow(table);
                                cache.put(eventObj, rowIndex);
                                String realmGet$content = eventObj.getContent();
                                if (realmGet$content != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.contentIndex, rowIndex, realmGet$content, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.contentIndex, rowIndex, false);
                                }
                                String realmGet$eventId = eventObj.getEventId();
                                if (realmGet$eventId != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.eventIdIndex, rowIndex, false);
                                }
                                String realmGet$roomId = eventObj.getRoomId();
                                if (realmGet$roomId != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.roomIdIndex, rowIndex, false);
                                }
                                String realmGet$type = eventObj.getType();
                                if (realmGet$type != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.typeIndex, rowIndex, realmGet$type, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.typeIndex, rowIndex, false);
                                }
                                String realmGet$prevContent = eventObj.getPrevContent();
                                if (realmGet$prevContent != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.prevContentIndex, rowIndex, realmGet$prevContent, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.prevContentIndex, rowIndex, false);
                                }
                                String realmGet$senderId = eventObj.getSenderId();
                                if (realmGet$senderId != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.senderIdIndex, rowIndex, realmGet$senderId, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.senderIdIndex, rowIndex, false);
                                }
                                // redacted is a plain boolean, written without a null case.
                                Table.nativeSetBoolean(tableNativePtr, columnSchemaInfo.redactedIndex, rowIndex, eventObj.isRedacted(), false);
                                String realmGet$stateKey = eventObj.getStateKey();
                                if (realmGet$stateKey != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.stateKeyIndex, rowIndex, realmGet$stateKey, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.stateKeyIndex, rowIndex, false);
                                }
                                // originServerTs is a nullable Number. Null clears the column;
                                // otherwise its longValue is stored, so for example an Integer
                                // 1500 is written as 1500L.
                                Number realmGet$originServerTs = eventObj.getOriginServerTs();
                                if (realmGet$originServerTs != null) {
                                    Table.nativeSetLong(tableNativePtr,
                                            columnSchemaInfo.originServerTsIndex, rowIndex, realmGet$originServerTs.longValue(), false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.originServerTsIndex, rowIndex, false);
                                }
                                String realmGet$unsignedData = eventObj.getUnsignedData();
                                if (realmGet$unsignedData != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.unsignedDataIndex, rowIndex, realmGet$unsignedData, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.unsignedDataIndex, rowIndex, false);
                                }
                                // age, and ageLocalTs further down, follow the same nullable
                                // Number rule.
                                Number realmGet$age = eventObj.getAge();
                                if (realmGet$age != null) {
                                    Table.nativeSetLong(tableNativePtr,
                                            columnSchemaInfo.ageIndex, rowIndex, realmGet$age.longValue(), false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.ageIndex, rowIndex, false);
                                }
                                String realmGet$redacts = eventObj.getRedacts();
                                if (realmGet$redacts != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.redactsIndex, rowIndex, realmGet$redacts, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.redactsIndex, rowIndex, false);
                                }
                                String realmGet$sendStateStr = eventObj.getSendStateStr();
                                if (realmGet$sendStateStr != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.sendStateStrIndex, rowIndex, realmGet$sendStateStr, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.sendStateStrIndex, rowIndex, false);
                                }
                                String realmGet$decryptionResultJson = eventObj.getDecryptionResultJson();
                                if (realmGet$decryptionResultJson != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.decryptionResultJsonIndex, rowIndex, realmGet$decryptionResultJson, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.decryptionResultJsonIndex, rowIndex, false);
                                }
                                String realmGet$decryptionErrorCode = eventObj.getDecryptionErrorCode();
                                if (realmGet$decryptionErrorCode != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.decryptionErrorCodeIndex, rowIndex, realmGet$decryptionErrorCode, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.decryptionErrorCodeIndex, rowIndex, false);
                                }
                                String realmGet$decryptionErrorReason = eventObj.getDecryptionErrorReason();
                                if (realmGet$decryptionErrorReason != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.decryptionErrorReasonIndex, rowIndex, realmGet$decryptionErrorReason, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.decryptionErrorReasonIndex, rowIndex, false);
                                }
                                Number realmGet$ageLocalTs = eventObj.getAgeLocalTs();
                                if (realmGet$ageLocalTs != null) {
                                    Table.nativeSetLong(tableNativePtr,
                                            columnSchemaInfo.ageLocalTsIndex, rowIndex, realmGet$ageLocalTs.longValue(), false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.ageLocalTsIndex, rowIndex, false);
                                }
                            }

                        }
                    }
                } else if (clazz.equals(GroupEntity.class)) {
                    // GroupEntity is keyed on groupId like GroupSummaryEntity, but it has only
                    // membershipStr besides the key.
                    OsObjectSchemaInfo expectedSchemaInfo = GroupEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(GroupEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    GroupEntityRealmProxy.GroupEntityColumnInfo columnSchemaInfo = (GroupEntityRealmProxy.GroupEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(GroupEntity.class);
                    long groupIdColIndex = columnSchemaInfo.groupIdIndex;
                    String groupId;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        GroupEntityRealmProxyInterface groupObj = (GroupEntity) iterator.next();
                        if (!cache.containsKey(groupObj)) {
                            if ((groupObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) groupObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) groupObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                cache.put(groupObj, ((RealmObjectProxy) groupObj).realmGet$proxyState().row.getIndex());
                            } else {
                                // Same key handling as GroupSummaryEntity: the key comes from getGroupId(),
                                // a null key skips the search, and an existing row with the key is
                                // updated.
                                groupId = groupObj.getGroupId();
                                if (groupId != null) {
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, groupIdColIndex, groupId);
                                } else {
                                    rowIndex = Table.NO_MATCH;
                                }
                                if (rowIndex == Table.NO_MATCH) {
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, groupIdColIndex, groupId);
                                }
                                // Cached before membershipStr is written, as in the other keyed
                                // loops.
                                cache.put(groupObj, rowIndex);
                                String realmGet$membershipStr = groupObj.getMembershipStr();
                                if (realmGet$membershipStr != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.membershipStrIndex, rowIndex, false);
                                }
                            }

                        }
                    }
                } else if (clazz.equals(RoomEntity.class)) {
                    // RoomEntity is keyed on roomId and holds two object lists whose elements are
                    // written through their proxies when not yet cached.
                    OsObjectSchemaInfo expectedSchemaInfo = RoomEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(RoomEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    RoomEntityRealmProxy.RoomEntityColumnInfo columnSchemaInfo = (RoomEntityRealmProxy.RoomEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(RoomEntity.class);
                    long roomIdColIndex = columnSchemaInfo.roomIdIndex;
                    String roomId;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        RoomEntityRealmProxyInterface roomObj = (RoomEntity) iterator.next();
                        if (!cache.containsKey(roomObj)) {
                            if ((roomObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) roomObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) roomObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                cache.put(roomObj, ((RealmObjectProxy) roomObj).realmGet$proxyState().row.getIndex());
                            } else {
                                // The key for RoomEntity comes from getRoomId(). A found row is updated,
                                // and a missing or null key creates a row with that key.
                                roomId = roomObj.getRoomId();
                                if (roomId != null) {
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, roomIdColIndex, roomId);
                                } else {
                                    rowIndex = Table.NO_MATCH;
                                }
                                if (rowIndex == Table.NO_MATCH) {
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, roomIdColIndex, roomId);
                                }
                                // Cached before the member and link lists are written, so a
                                // ChunkEntity or LinkedValue that leads back to this room finds
                                // this row.
                                cache.put(roomObj, rowIndex);
                                String realmGet$membershipStr = roomObj.getMembershipStr();
                                if (realmGet$membershipStr != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.membershipStrIndex, rowIndex, false);
                                }
                                // The OsList wraps the chunks column of the row just found or
                                // created, so each write below goes straight to that row.
                                OsList chunksOsList = new OsList(table.getUncheckedRow(rowIndex), columnSchemaInfo.chunksIndex);
                                RealmList<ChunkEntity> realmGet$chunks = roomObj.getChunks();
                                // The chunks list follows the same rebuild rule as reactions.
                                // Rows for ChunkEntity items come from the cache or from
                                // ChunkEntityRealmProxy.expectedObjectSchemaInfo, and a null list empties the stored one.
                                if (realmGet$chunks == null || (long) realmGet$chunks.size() != chunksOsList.size()) {
                                    OsList.nativeRemoveAll(chunksOsList.nativePtr);
                                    if (realmGet$chunks != null) {
                                        for (ChunkEntity realmGet$chunksItem : realmGet$chunks) {
                                            Long cacheItemIndexchunks = (Long) cache.get(realmGet$chunksItem);
                                            if (cacheItemIndexchunks == null) {
                                                cacheItemIndexchunks = ChunkEntityRealmProxy.insertOrUpdate(realm, realmGet$chunksItem, cache);
                                            }
                                            // Each chunk row is appended in source order; a chunk
                                            // listed twice is linked twice.
                                            OsList.nativeAddRow(chunksOsList.nativePtr, cacheItemIndexchunks);
                                        }
                                    }
                                } else {
                                    // Same size: the rows are overwritten in place.
                                    int chunksPosition = 0, chunksObjCount = realmGet$chunks.size();
                                    // chunksPosition advances by one after each item is written.
                                    for (; chunksPosition < chunksObjCount; ) {
                                        ChunkEntity chunksItem = realmGet$chunks.get(chunksPosition);
                                        Long cacheItemIndexchunks = (Long) cache.get(chunksItem);
                                        if (cacheItemIndexchunks == null) {
                                            cacheItemIndexchunks = ChunkEntityRealmProxy.insertOrUpdate(realm, chunksItem, cache);
                                        }
                                        // setRow overwrites the link at this position. With equal
                                        // lengths no element is removed or added.
                                        chunksOsList.setRow(chunksPosition, cacheItemIndexchunks);
                                        chunksPosition++;
                                    }
                                }
                                // The sendingTimelineEvents list follows the same rule: rebuilt when null or of a
                                // different length, otherwise updated position by position.
                                // Uncached items are written through LinkedValueRealmProxy.expectedObjectSchemaInfo.
                                OsList sendingTimelineEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnSchemaInfo.sendingTimelineEventsIndex);
                                // The source list is read from the room object and compared with
                                // the stored list's length, as for chunks.
                                RealmList<LinkedValue> realmGet$sendingTimelineEvents = roomObj.getSendingTimelineEvents();
                                if (realmGet$sendingTimelineEvents == null || (long) realmGet$sendingTimelineEvents.size() != sendingTimelineEventsOsList.size()) {
                                    OsList.nativeRemoveAll(sendingTimelineEventsOsList.nativePtr);
                                    if (realmGet$sendingTimelineEvents != null) {
                                        for (LinkedValue realmGet$sendingTimelineEventsItem : realmGet$sendingTimelineEvents) {
                                            Long cacheItemIndexsendingTimelineEvents = (Long) cache.get(realmGet$sendingTimelineEventsItem);
                                            if (cacheItemIndexsendingTimelineEvents == null) {
                                                cacheItemIndexsendingTimelineEvents = LinkedValueRealmProxy.insertOrUpdate(realm, realmGet$sendingTimelineEventsItem, cache);
                                            }
                                            OsList.nativeAddRow(sendingTimelineEventsOsList.nativePtr, cacheItemIndexsendingTimelineEvents);
                                        }
                                    }
                                } else {
                                    int sendingTimelineEventsPosition = 0, sendingTimelineEventsObjCount = realmGet$sendingTimelineEvents.size();
                                    // sendingTimelineEventsPosition advances by one after each item, as in the chunks loop.
                                    for (; sendingTimelineEventsPosition < sendingTimelineEventsObjCount; ) {
                                        LinkedValue sendingTimelineEventsItem = realmGet$sendingTimelineEvents.get(sendingTimelineEventsPosition);
                                        Long cacheItemIndexsendingTimelineEvents = (Long) cache.get(sendingTimelineEventsItem);
                                        if (cacheItemIndexsendingTimelineEvents == null) {
                                            cacheItemIndexsendingTimelineEvents = LinkedValueRealmProxy.insertOrUpdate(realm, sendingTimelineEventsItem, cache);
                                        }
                                        sendingTimelineEventsOsList.setRow(sendingTimelineEventsPosition, cacheItemIndexsendingTimelineEvents);
                                        sendingTimelineEventsPosition++;
                                    }
                                }
                                // membersLoaded is written last as a plain boolean.
                                Table.nativeSetBoolean(tableNativePtr, columnSchemaInfo.membersLoadedIndex, rowIndex, roomObj.isMembersLoaded(), false);
                            }

                        }
                    }
                } else if (clazz.equals(UserAccountDataEntity.class)) {
                    // UserAccountDataEntity is unkeyed: a new row for each uncached element,
                    // holding two nullable strings.
                    OsObjectSchemaInfo expectedSchemaInfo = UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(UserAccountDataEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo columnSchemaInfo = (UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(UserAccountDataEntity.class);
                    while (iterator.hasNext()) {
                        UserAccountDataEntityRealmProxyInterface userAccountDataObj = (UserAccountDataEntity) iterator.next();
                        if (!cache.containsKey(userAccountDataObj)) {
                            if ((userAccountDataObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) userAccountDataObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) userAccountDataObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                cache.put(userAccountDataObj, ((RealmObjectProxy) userAccountDataObj).realmGet$proxyState().row.getIndex());
                            } else {
                                // A new row per element; nothing is searched, so rows already
                                // stored for the same content stay and a new one is added.
                                long rowIndex = OsObject.createRow(table);
                                cache.put(userAccountDataObj, rowIndex);
                                String realmGet$type = userAccountDataObj.getType();
                                if (realmGet$type != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.typeIndex, rowIndex, realmGet$type, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.typeIndex, rowIndex, false);
                                }
                                String realmGet$contentStr = userAccountDataObj.getContentStr();
                                if (realmGet$contentStr != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.contentStrIndex, rowIndex, realmGet$contentStr, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.contentStrIndex, rowIndex, false);
                                }
                            }

                        }
                    }
                } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                    // ReferencesAggregatedSummaryEntity hands the partly consumed iterator and the
                    // shared cache to its proxy, which writes the remaining elements.
                    ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrentStateEventEntity.class)) {
                    // CurrentStateEventEntity's remaining elements go to the proxy's insertAll,
                    // the bulk form of the insert used for its first element.
                    CurrentStateEventEntityRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserThreePidEntity.class)) {
                    // UserThreePidEntity is unkeyed: a new row for each uncached element.
                    OsObjectSchemaInfo expectedSchemaInfo = UserThreePidEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(UserThreePidEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo columnSchemaInfo = (UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo)
                            schema.columnIndices.getColumnInfo(UserThreePidEntity.class);
                    while (iterator.hasNext()) {
                        UserThreePidEntityRealmProxyInterface userThreePidObj = (UserThreePidEntity) iterator.next();
                        if (!cache.containsKey(userThreePidObj)) {
                            if ((userThreePidObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) userThreePidObj).realmGet$proxyState().realm != null
                                    && ((RealmObjectProxy) userThreePidObj).realmGet$proxyState().realm.configuration.canonicalPath
                                    .equals(realm.configuration.canonicalPath)) {
                                cache.put(userThreePidObj, ((RealmObjectProxy) userThreePidObj).realmGet$proxyState().row.getIndex());
                            } else {
                                long rowIndex = OsObject.createRow(table);
                                cache.put(userThreePidObj, rowIndex);
                                String realmGet$medium = userThreePidObj.getMedium();
                                if (realmGet$medium != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.mediumIndex, rowIndex, realmGet$medium, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.mediumIndex, rowIndex, false);
                                }
                                String realmGet$address = userThreePidObj.getAddress();
                                if (realmGet$address != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.addressIndex, rowIndex, realmGet$address, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.addressIndex, rowIndex, false);
                                }
                                // validatedAt and addedAt are written as longs with no null case.
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.validatedAtIndex, rowIndex, userThreePidObj.getValidatedAt(), false);
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.addedAtIndex, rowIndex, userThreePidObj.getAddedAt(), false);
                            }

                        }
                    }
                } else if (clazz.equals(PusherEntity.class)) {
                    // From here on, each remaining class passes the iterator to its proxy. The
                    // method names differ by proxy: insertOrUpdate for most, insertAll for
                    // PendingThreePidEntity and BreadcrumbsEntity, insertOrUpdateList for
                    // IgnoredUserEntity and WellknownIntegrationManagerConfigEntity, and
                    // insertOrUpdateAll for ScalarTokenEntity.
                    PusherEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LinkedList.class)) {
                    LinkedListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FilterEntity.class)) {
                    FilterEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LinkedItem.class)) {
                    LinkedItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingThreePidEntity.class)) {
                    PendingThreePidEntityProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(DraftEntity.class)) {
                    DraftEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventInsertEntity.class)) {
                    EventInsertEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LinkedValue.class)) {
                    LinkedValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushRuleEntity.class)) {
                    PushRuleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                    PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PusherDataEntity.class)) {
                    PusherDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserEntity.class)) {
                    UserEntityProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IgnoredUserEntity.class)) {
                    IgnoredUserEntityProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                    RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BreadcrumbsEntity.class)) {
                    BreadcrumbsEntityProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                    WellknownIntegrationManagerConfigEntityProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(RoomEventKey.class)) {
                    ReadMarkerEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                    ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushRulesEntity.class)) {
                    PushRulesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoomReadReceipts.class)) {
                    ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScalarTokenEntity.class)) {
                    ScalarTokenEntityProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(RoomSummaryEntity.class)) {
                    RoomSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SyncEntity.class)) {
                    SyncEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReceiptEntity.class)) {
                    ReceiptEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushConditionEntity.class)) {
                    PushConditionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChunkEntity.class)) {
                    ChunkEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains in this method list the same 37 classes, so a class the first
                    // chain rejected has already thrown and this line is not reached for it.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged one, following links down to maxDepth. The top
     * object is at depth 0, and linked objects are copied at depth 1 through their proxies with
     * the same cache. The cache maps each source to its copy and to the shallowest depth at which
     * it was copied.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class comes from the superclass with no instanceof test, unlike copyOrUpdate and
        // insertOrUpdate. The method therefore relies on receiving a proxy whose superclass is the
        // model class.
        Class clazz = realmObject.getClass().getSuperclass();
        // result stays null when maxDepth is negative in an inline branch, and that null is what
        // the method returns.
        RealmObject result = null;
        if (clazz.equals(GroupSummaryEntity.class)) {
            GroupSummaryEntityRealmProxyInterface realmSource = (GroupSummaryEntity) realmObject;
            // Reading the proxy's schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = GroupSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            // A negative maxDepth copies nothing. A maxDepth of 0 copies this object's own fields
            // but leaves its object lists null.
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                // An entry with minDepth 0 or less was already copied from the top level, so that
                // copy is returned as it is.
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (GroupSummaryEntity) cachedObject.object;
                } else {
                    GroupSummaryEntity unmanagedObject;
                    // With no entry yet, a new unmanaged object is made and cached at depth 0
                    // before any field is copied, so a link back to this source during the copy
                    // returns this same instance.
                    if (cachedObject == null) {
                        unmanagedObject = new GroupSummaryEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (GroupSummaryEntity) cachedObject.object;
                        // An entry left by a deeper copy is reused and moved to depth 0. Its
                        // fields are then copied again below, so the deeper limit it was made
                        // under no longer applies.
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setMembershipStr(realmSource.getMembershipStr());
                    unmanagedObject.setGroupId(realmSource.getGroupId());
                    unmanagedObject.setDisplayName(realmSource.getDisplayName());
                    unmanagedObject.setShortDescription(realmSource.getShortDescription());
                    unmanagedObject.setAvatarUrl(realmSource.getAvatarUrl());
                    // Each string list gets a new unmanaged RealmList filled with addAll, so the
                    // copy does not share the managed list.
                    unmanagedObject.setRoomIds(new RealmList<>());
                    unmanagedObject.getRoomIds().addAll(realmSource.getRoomIds());
                    unmanagedObject.setUserIds(new RealmList<>());
                    unmanagedObject.getUserIds().addAll(realmSource.getUserIds());
                }
            }
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // Delegated copies start at current depth 0 with the caller's maxDepth and cache.
            result = EventAnnotationsSummaryEntityRealmProxy.createDetachedCopy((EventAnnotationsSummaryEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            result = EditAggregatedSummaryEntityRealmProxy.createDetachedCopy((EditAggregatedSummaryEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            // HomeServerCapabilitiesEntity has only scalar fields, so nothing in this branch
            // depends on maxDepth beyond the first check.
            HomeServerCapabilitiesEntityRealmProxyInterface realmSource = (HomeServerCapabilitiesEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = HomeServerCapabilitiesEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (HomeServerCapabilitiesEntity) cachedObject.object;
                } else {
                    HomeServerCapabilitiesEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new HomeServerCapabilitiesEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (HomeServerCapabilitiesEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setCanChangePassword(realmSource.isCanChangePassword());
                    unmanagedObject.setMaxUploadFileSize(realmSource.getMaxUploadFileSize());
                    unmanagedObject.setIdentityServerSupported(realmSource.isIdentityServerSupported());
                    unmanagedObject.setDefaultIdentityServerUrl(realmSource.getDefaultIdentityServerUrl());
                    unmanagedObject.setLastUpdatedTimestamp(realmSource.getLastUpdatedTimestamp());
                }
            }
        } else if (clazz.equals(EventEntity.class)) {
            result = EventEntityRealmProxy.createDetachedCopy((EventEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            // GroupEntity copies its two strings.
            GroupEntityRealmProxyInterface realmSource = (GroupEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = GroupEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (GroupEntity) cachedObject.object;
                } else {
                    GroupEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new GroupEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (GroupEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setMembershipStr(realmSource.getMembershipStr());
                    unmanagedObject.setGroupId(realmSource.getGroupId());
                }
            }
        } else if (clazz.equals(RoomEntity.class)) {
            // RoomEntity copies two strings, two object lists whose contents depend on maxDepth,
            // and a boolean.
            RoomEntityRealmProxyInterface realmSource = (RoomEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = RoomEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (RoomEntity) cachedObject.object;
                } else {
                    RoomEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new RoomEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (RoomEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setMembershipStr(realmSource.getMembershipStr());
                    unmanagedObject.setRoomId(realmSource.getRoomId());
                    // At maxDepth 0 the chunks list is left null rather than empty. With maxDepth
                    // 2, each chunk is copied at depth 1 and can follow its own links one more
                    // level.
                    if (maxDepth == 0) {
                        unmanagedObject.setChunks(null);
                    } else {
                        RealmList<ChunkEntity> sourceChunks = realmSource.getChunks();
                        RealmList<ChunkEntity> unmanagedChunks = new RealmList<>();
                        unmanagedObject.setChunks(unmanagedChunks);
                        // size is read once, and the loop adds one detached chunk per source
                        // position, in order.
                        int size = sourceChunks.size();
                        for (int index = 0; index < size; index++) {
                            unmanagedChunks.add(ChunkEntityRealmProxy.createDetachedCopy(sourceChunks.get(index), 1, maxDepth, cache));
                        }
                    }
                    if (maxDepth == 0) {
                        // Sending timeline events follow the same depth rule as chunks: null at depth 0,
                        // otherwise each one is detached at depth 1.
                        unmanagedObject.setSendingTimelineEvents(null);
                    } else {
                        RealmList<LinkedValue> sourceSendingTimelineEvents = realmSource.getSendingTimelineEvents();
                        RealmList<LinkedValue> unmanagedSendingTimelineEvents = new RealmList<>();
                        unmanagedObject.setSendingTimelineEvents(unmanagedSendingTimelineEvents);
                        int size = sourceSendingTimelineEvents.size();
                        for (int index = 0; index < size; index++) {
                            // Timeline events shared with other parents become the same detached
                            // instance through the cache.
                            unmanagedSendingTimelineEvents.add(LinkedValueRealmProxy.createDetachedCopy(sourceSendingTimelineEvents.get(index), 1, maxDepth, cache));
                        }
                    }
                    // membersLoaded is copied after both lists. No field here depends on the lists, so
                    // this position carries no constraint.
                    unmanagedObject.setMembersLoaded(realmSource.isMembersLoaded());
                }
            }
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            UserAccountDataEntityRealmProxyInterface realmSource = (UserAccountDataEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = UserAccountDataEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (UserAccountDataEntity) cachedObject.object;
                } else {
                    UserAccountDataEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new UserAccountDataEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (UserAccountDataEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setType(realmSource.getType());
                    unmanagedObject.setContentStr(realmSource.getContentStr());
                }
            }
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            result = ReferencesAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReferencesAggregatedSummaryEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            CurrentStateEventEntityRealmProxyInterface realmSource = (CurrentStateEventEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = CurrentStateEventEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (CurrentStateEventEntity) cachedObject.object;
                } else {
                    CurrentStateEventEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new CurrentStateEventEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (CurrentStateEventEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setEventId(realmSource.getEventId());
                    // The root EventEntity is detached at depth 1 by the event proxy with the
                    // shared cache, between eventId and the remaining strings.
                    unmanagedObject.setRoot(EventEntityRealmProxy.createDetachedCopy(realmSource.getRoot(), 1, maxDepth, cache));
                    unmanagedObject.setRoomId(realmSource.getRoomId());
                    unmanagedObject.setType(realmSource.getType());
                    unmanagedObject.setStateKey(realmSource.getStateKey());
                }
            }
        } else if (clazz.equals(UserThreePidEntity.class)) {
            UserThreePidEntityRealmProxyInterface realmSource = (UserThreePidEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = UserThreePidEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (UserThreePidEntity) cachedObject.object;
                } else {
                    UserThreePidEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new UserThreePidEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (UserThreePidEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setMedium(realmSource.getMedium());
                    unmanagedObject.setAddress(realmSource.getAddress());
                    unmanagedObject.setValidatedAt(realmSource.getValidatedAt());
                    unmanagedObject.setAddedAt(realmSource.getAddedAt());
                }
            }
        } else if (clazz.equals(PusherEntity.class)) {
            // PusherEntity copies its strings through realmSet$ and realmGet$ accessors.
            PusherEntityRealmProxyInterface realmSource = (PusherEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = PusherEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (PusherEntity) cachedObject.object;
                } else {
                    PusherEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new PusherEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (PusherEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$pushKey(realmSource.realmGet$pushKey());
                    unmanagedObject.realmSet$kind(realmSource.realmGet$kind());
                    unmanagedObject.realmSet$appId(realmSource.realmGet$appId());
                    unmanagedObject.realmSet$appDisplayName(realmSource.realmGet$appDisplayName());
                    unmanagedObject.realmSet$deviceDisplayName(realmSource.realmGet$deviceDisplayName());
                    unmanagedObject.realmSet$profileTag(realmSource.realmGet$profileTag());
                    unmanagedObject.realmSet$lang(realmSource.realmGet$lang());
                    unmanagedObject.realmSet$state(realmSource.realmGet$state());
                    // The data link is detached at depth 1 through PusherDataEntityRealmProxy with
                    // the shared cache.
                    unmanagedObject.realmSet$data(PusherDataEntityRealmProxy.createDetachedCopy(realmSource.realmGet$data(), 1, maxDepth, cache));
                }
            }
        } else if (clazz.equals(LinkedList.class)) {
            result = LinkedListRealmProxy.createDetachedCopy((LinkedList) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            // FilterEntity copies three strings through realm accessors.
            FilterEntityRealmProxyInterface realmSource = (FilterEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = FilterEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (FilterEntity) cachedObject.object;
                } else {
                    FilterEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new FilterEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (FilterEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$filterBodyJson(realmSource.realmGet$filterBodyJson());
                    unmanagedObject.realmSet$roomEventFilterJson(realmSource.realmGet$roomEventFilterJson());
                    unmanagedObject.realmSet$filterId(realmSource.realmGet$filterId());
                }
            }
        } else if (clazz.equals(LinkedItem.class)) {
            result = LinkedItemRealmProxy.createDetachedCopy((LinkedItem) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            // PendingThreePidEntity copies six scalar fields and has no links.
            PendingThreePidEntityRealmProxyInterface realmSource = (PendingThreePidEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = PendingThreePidEntityProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (PendingThreePidEntity) cachedObject.object;
                } else {
                    PendingThreePidEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new PendingThreePidEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (PendingThreePidEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setEmail(realmSource.getEmail());
                    unmanagedObject.setMsisdn(realmSource.getMsisdn());
                    unmanagedObject.setClientSecret(realmSource.getClientSecret());
                    unmanagedObject.setSendAttempt(realmSource.getSendAttempt());
                    unmanagedObject.setSid(realmSource.getSid());
                    unmanagedObject.setSubmitUrl(realmSource.getSubmitUrl());
                }
            }
        } else if (clazz.equals(DraftEntity.class)) {
            result = DraftEntityRealmProxy.createDetachedCopy((DraftEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            // EventInsertEntity copies three strings through realm accessors.
            EventInsertEntityRealmProxyInterface realmSource = (EventInsertEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = EventInsertEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (EventInsertEntity) cachedObject.object;
                } else {
                    EventInsertEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new EventInsertEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (EventInsertEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$insertTypeStr(realmSource.realmGet$insertTypeStr());
                    unmanagedObject.realmSet$eventId(realmSource.realmGet$eventId());
                    unmanagedObject.realmSet$eventType(realmSource.realmGet$eventType());
                }
            }
        } else if (clazz.equals(LinkedValue.class)) {
            result = LinkedValueRealmProxy.createDetachedCopy((LinkedValue) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            result = PushRuleEntityRealmProxy.createDetachedCopy((PushRuleEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            result = PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy((PollResponseAggregatedSummaryEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            result = PusherDataEntityRealmProxy.createDetachedCopy((PusherDataEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(UserEntity.class)) {
            // UserEntity copies userId, displayName and avatarUrl through realm accessors.
            UserEntityRealmProxyInterface realmSource = (UserEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = UserEntityProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (UserEntity) cachedObject.object;
                } else {
                    UserEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new UserEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (UserEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$userId(realmSource.realmGet$userId());
                    unmanagedObject.realmSet$displayName(realmSource.realmGet$displayName());
                    unmanagedObject.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
                }
            }
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            // IgnoredUserEntity copies only userId.
            IgnoredUserEntityRealmProxyInterface realmSource = (IgnoredUserEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = IgnoredUserEntityProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (IgnoredUserEntity) cachedObject.object;
                } else {
                    IgnoredUserEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new IgnoredUserEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (IgnoredUserEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setUserId(realmSource.getUserId());
                }
            }
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            // RoomMemberSummaryEntity copies eight scalar fields through realm accessors.
            RoomMemberSummaryEntityRealmProxyInterface realmSource = (RoomMemberSummaryEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = RoomMemberSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (RoomMemberSummaryEntity) cachedObject.object;
                } else {
                    RoomMemberSummaryEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new RoomMemberSummaryEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (RoomMemberSummaryEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$membershipStr(realmSource.realmGet$membershipStr());
                    unmanagedObject.realmSet$primaryKey(realmSource.realmGet$primaryKey());
                    unmanagedObject.realmSet$userId(realmSource.realmGet$userId());
                    unmanagedObject.realmSet$roomId(realmSource.realmGet$roomId());
                    unmanagedObject.realmSet$displayName(realmSource.realmGet$displayName());
                    unmanagedObject.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
                    unmanagedObject.realmSet$reason(realmSource.realmGet$reason());
                    unmanagedObject.realmSet$isDirect(realmSource.realmGet$isDirect());
                }
            }
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            // BreadcrumbsEntity copies its recent room id list into a new unmanaged RealmList.
            BreadcrumbsEntityRealmProxyInterface realmSource = (BreadcrumbsEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = BreadcrumbsEntityProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (BreadcrumbsEntity) cachedObject.object;
                } else {
                    BreadcrumbsEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new BreadcrumbsEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (BreadcrumbsEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setRecentRoomIds(new RealmList<>());
                    unmanagedObject.getRecentRoomIds().addAll(realmSource.getRecentRoomIds());
                }
            }
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            // The source is read through WellknownIntegrationManagerConfigEntityAccessor for its
            // three fields.
            WellknownIntegrationManagerConfigEntityAccessor realmSource = (WellknownIntegrationManagerConfigEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = WellknownIntegrationManagerConfigEntityProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (WellknownIntegrationManagerConfigEntity) cachedObject.object;
                } else {
                    WellknownIntegrationManagerConfigEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new WellknownIntegrationManagerConfigEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (WellknownIntegrationManagerConfigEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setId(realmSource.getId());
                    unmanagedObject.setApiUrl(realmSource.getApiUrl());
                    unmanagedObject.setUiUrl(realmSource.getUiUrl());
                }
            }
        } else if (clazz.equals(RoomEventKey.class)) {
            // RoomEventKey copies roomId and eventId through realm accessors.
            ReadMarkerEntityRealmProxyInterface realmSource = (RoomEventKey) realmObject;
            OsObjectSchemaInfo schemaInfo = ReadMarkerEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (RoomEventKey) cachedObject.object;
                } else {
                    RoomEventKey unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new RoomEventKey();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (RoomEventKey) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$roomId(realmSource.realmGet$roomId());
                    unmanagedObject.realmSet$eventId(realmSource.realmGet$eventId());
                }
            }
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            result = ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReactionAggregatedSummaryEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            // PushRulesEntity copies two strings and, when maxDepth is above 0, its push rule list
            // one level down.
            PushRulesEntityRealmProxyInterface realmSource = (PushRulesEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = PushRulesEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (PushRulesEntity) cachedObject.object;
                } else {
                    PushRulesEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new PushRulesEntity();
                        // In this branch result is assigned before caching, and the cache entry
                        // stores result, which at this point is the same new object.
                        result = unmanagedObject;
                        if (result instanceof RealmObjectProxy) {
                            ((RealmObjectProxy) result).realm$injectObjectContext();
                        }
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, result));
                    } else {
                        unmanagedObject = (PushRulesEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setScope(realmSource.getScope());
                    unmanagedObject.setKindStr(realmSource.getKindStr());
                    // At maxDepth 0 the push rule list stays null. Otherwise each rule is detached
                    // at depth 1, in source order.
                    if (maxDepth == 0) {
                        unmanagedObject.setPushRules(null);
                    } else {
                        RealmList<PushRuleEntity> sourcePushRules = realmSource.getPushRules();
                        RealmList<PushRuleEntity> unmanagedPushRules = new RealmList<>();
                        unmanagedObject.setPushRules(unmanagedPushRules);
                        int size = sourcePushRules.size();
                        for (int index = 0; index < size; index++) {
                            unmanagedPushRules.add(PushRuleEntityRealmProxy.createDetachedCopy(sourcePushRules.get(index), 1, maxDepth, cache));
                        }
                    }
                }
            }
        } else if (clazz.equals(RoomReadReceipts.class)) {
            result = ReadReceiptsSummaryEntityRealmProxy.createDetachedCopy((RoomReadReceipts) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            // ScalarTokenEntity copies serverUrl and token.
            ScalarTokenEntityRealmProxyInterface realmSource = (ScalarTokenEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = ScalarTokenEntityProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (ScalarTokenEntity) cachedObject.object;
                } else {
                    ScalarTokenEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new ScalarTokenEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (ScalarTokenEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.realmSet$serverUrl(realmSource.realmGet$serverUrl());
                    unmanagedObject.realmSet$token(realmSource.realmGet$token());
                }
            }
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            // RoomSummaryEntity copies many scalars, three string lists, the tags object list and
            // two to-one links. Of these, only the tags list looks at maxDepth in this branch.
            RoomSummaryEntityRealmProxyInterface realmSource = (RoomSummaryEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = RoomSummaryEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (RoomSummaryEntity) cachedObject.object;
                } else {
                    RoomSummaryEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new RoomSummaryEntity();
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (RoomSummaryEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setRoomId(realmSource.getRoomId());
                    unmanagedObject.setRoomType(realmSource.getRoomType());
                    unmanagedObject.setDisplayName(realmSource.getDisplayName());
                    unmanagedObject.setAvatarUrl(realmSource.getAvatarUrl());
                    unmanagedObject.setName(realmSource.getName());
                    unmanagedObject.setTopic(realmSource.getTopic());
                    unmanagedObject.setCanonicalAlias(realmSource.getCanonicalAlias());
                    // latestPreviewableEvent is detached at depth 1 by the LinkedValue proxy with
                    // the shared cache.
                    unmanagedObject.setLatestPreviewableEvent(LinkedValueRealmProxy.createDetachedCopy(realmSource.getLatestPreviewableEvent(), 1, maxDepth, cache));
                    // heroes, and later aliases and otherMemberIds, each get a new unmanaged list
                    // filled by addAll.
                    unmanagedObject.setHeroes(new RealmList<>());
                    unmanagedObject.getHeroes().addAll(realmSource.getHeroes());
                    unmanagedObject.setJoinedMembersCount(realmSource.getJoinedMembersCount());
                    unmanagedObject.setInvitedMembersCount(realmSource.getInvitedMembersCount());
                    unmanagedObject.setDirectUserId(realmSource.getDirectUserId());
                    unmanagedObject.setNotificationCount(realmSource.getNotificationCount());
                    unmanagedObject.setAliases(new RealmList<>());
                    unmanagedObject.getAliases().addAll(realmSource.getAliases());
                    unmanagedObject.setDirect(realmSource.isDirect());
                    unmanagedObject.setEncrypted(realmSource.isEncrypted());
                    unmanagedObject.setHasUnreadMessages(realmSource.hasUnreadMessages());
                    unmanagedObject.setFavourite(realmSource.isFavourite());
                    // At maxDepth 0 tags stays null, as RoomEntity's lists do.
                    if (maxDepth == 0) {
                        unmanagedObject.setTags(null);
                    } else {
                        RealmList<LinkedItem> sourceTags = realmSource.getTags();
                        RealmList<LinkedItem> unmanagedTags = new RealmList<>();
                        unmanagedObject.setTags(unmanagedTags);
                        int size = sourceTags.size();
                        for (int index = 0; index < size; index++) {
                            unmanagedTags.add(LinkedItemRealmProxy.createDetachedCopy(sourceTags.get(index), 1, maxDepth, cache));
                        }
                    }
                    // The snapshot link goes through the proxy's copy at depth 1, sharing the
                    // cache with the tags copied just above.
                    unmanagedObject.setUserDrafts(LinkedListRealmProxy.createDetachedCopy(realmSource.getUserDrafts(), 1, maxDepth, cache));
                    // The remaining fields are scalars and string lists copied one by one, with no
                    // depth rule.
                    unmanagedObject.setHighlightCount(realmSource.getHighlightCount());
                    unmanagedObject.setMembershipStr(realmSource.getMembershipStr());
                    unmanagedObject.setOtherMemberIds(new RealmList<>());
                    unmanagedObject.getOtherMemberIds().addAll(realmSource.getOtherMemberIds());
                    unmanagedObject.setInviterId(realmSource.getInviterId());
                    unmanagedObject.setReadMarkerId(realmSource.getReadMarkerId());
                    unmanagedObject.setLastActivityTime(realmSource.getLastActivityTime());
                    unmanagedObject.setBreadcrumbsIndex(realmSource.getBreadcrumbsIndex());
                    unmanagedObject.setVersioningStateStr(realmSource.getVersioningStateStr());
                    unmanagedObject.setEncryptionAlgorithm(realmSource.getEncryptionAlgorithm());
                }
            }
        } else if (clazz.equals(SyncEntity.class)) {
            // SyncEntity copies nextBatch and id.
            SyncEntityRealmProxyInterface realmSource = (SyncEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = SyncEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject != null && cachedObject.minDepth <= 0) {
                    result = (SyncEntity) cachedObject.object;
                } else {
                    SyncEntity unmanagedObject;
                    if (cachedObject == null) {
                        unmanagedObject = new SyncEntity();
                        if (unmanagedObject instanceof RealmObjectProxy) {
                            ((RealmObjectProxy) unmanagedObject).realm$injectObjectContext();
                        }
                        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
                    } else {
                        unmanagedObject = (SyncEntity) cachedObject.object;
                        cachedObject.minDepth = 0;
                    }
                    result = unmanagedObject;
                    unmanagedObject.setNextBatch(realmSource.getNextBatch());
                    unmanagedObject.setId(realmSource.getId());
                }
            }
        } else if (clazz.equals(ReceiptEntity.class)) {
            // ReceiptEntity, PushConditionEntity and ChunkEntity are copied by their proxies from
            // current depth 0.
            result = ReceiptEntityRealmProxy.createDetachedCopy((ReceiptEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            result = PushConditionEntityRealmProxy.createDetachedCopy((PushConditionEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            result = ChunkEntityRealmProxy.createDetachedCopy((ChunkEntity) realmObject, 0, maxDepth, cache);
        } else {
            // A class that matched no branch throws, with nothing copied.
            throw getMissingProxyClassException(clazz);
        }
        // The raw clazz casts the result back to E. A null result, from a negative maxDepth in an
        // inline branch, passes through as null.
        return (E) clazz.cast(result);
    }
}
