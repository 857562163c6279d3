package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import model.AggregatedSummaryEntity;
import app.model2.BreadcrumbsEntity;
import model.CallEntity;
import model.ContentEntity;
import app.model2.CurrentStateEventEntity;
import app.model2.DraftEntity;
import app.model2.EditAggregatedSummaryEntity;
import app.model2.EventEntity;
import app.model2.EventInsertEntity;
import model.FilterEntity;
import app.model2.GroupEntity;
import app.model2.IgnoredUserEntity;
import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;
import app.model2.PendingThreePidEntity;
import model.ProfileEntity;
import app.model2.PushConditionEntity;
import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import model.ReactionAggregatedSummaryEntity;
import model.ReadReceiptEntity;
import app.model2.ReceiptEntity;
import app.model2.ReferencesAggregatedSummaryEntity;
import model.RoomEntity;
import app.model2.RoomEventKey;
import model.RoomMemberEntity;
import app.model2.RoomMemberSummaryEntity;
import app.model2.RoomReadReceipts;
import model.RoomSummaryEntity;
import model.ScalarFieldsEntity;
import app.model2.ScalarTokenEntity;
import app.model2.SyncEntity;
import model.ThreadEntity;
import app.model2.UserAccountDataEntity;
import app.model2.UserEntity;
import model.WellknownIntegrationManagerConfigEntity;

@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object of the collection into the realm and follows their links to other model
     * objects. Only the first object's class is inspected. Every later element is cast to that
     * class, so a collection mixing model types fails with a ClassCastException at the first
     * element of another type. An empty collection writes nothing and throws nothing.
     */
    @Override
    public void k(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Maps each written object to its row index. It is filled as soon as an object's row is
        // known and is passed into every nested write, so an object reached twice gets one row.
        // That holds whether it appears twice in the collection or is linked from several parents.
        // Lookups use the objects' equals and hashCode, so two distinct objects that compare equal
        // share the row of whichever was cached first.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            object = iterator.next();
            // A managed object is a proxy subclass of its model class.
            Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

            // The first object always goes through the single-object call of its class, even when
            // more objects follow. The loop further down only ever handles the second object
            // onward.
            if (clazz.equals(RoomSummaryEntity.class)) {
                s2_2.X6(realm, (RoomSummaryEntity) object, cache);
            } else if (clazz.equals(AggregatedSummaryEntity.class)) {
                i2_2.Z6(realm, (AggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                g2_2.Z6(realm, (EditAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(ScalarFieldsEntity.class)) {
                u2_2.W6(realm, (ScalarFieldsEntity) object, cache);
            } else if (clazz.equals(EventEntity.class)) {
                k2_2.a7(realm, (EventEntity) object, cache);
            } else if (clazz.equals(GroupEntity.class)) {
                q2_2.X6(realm, (GroupEntity) object, cache);
            } else if (clazz.equals(RoomEntity.class)) {
                y3_2.Y6(realm, (RoomEntity) object, cache);
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                m4_2.W6(realm, (UserAccountDataEntity) object, cache);
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                w3_2.Z6(realm, (ReferencesAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                c2_2.X6(realm, (CurrentStateEventEntity) object, cache);
            } else if (clazz.equals(ContentEntity.class)) {
                s4_2.W6(realm, (ContentEntity) object, cache);
            } else if (clazz.equals(PusherEntity.class)) {
                k3_2.X6(realm, (PusherEntity) object, cache);
            } else if (clazz.equals(LinkedList.class)) {
                o4_2.Z6(realm, (LinkedList) object, cache);
            } else if (clazz.equals(FilterEntity.class)) {
                o2_2.Y6(realm, (FilterEntity) object, cache);
            } else if (clazz.equals(LinkedItem.class)) {
                e4_2.Z6(realm, (LinkedItem) object, cache);
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                y2_2.X6(realm, (PendingThreePidEntity) object, cache);
            } else if (clazz.equals(DraftEntity.class)) {
                e2_2.Z6(realm, (DraftEntity) object, cache);
            } else if (clazz.equals(EventInsertEntity.class)) {
                m2_2.Z6(realm, (EventInsertEntity) object, cache);
            } else if (clazz.equals(LinkedValue.class)) {
                k4_2.c7(realm, (LinkedValue) object, cache);
            } else if (clazz.equals(RoomMemberEntity.class)) {
                e3_2.a7(realm, (RoomMemberEntity) object, cache);
            } else if (clazz.equals(ThreadEntity.class)) {
                a3_2.Z6(realm, (ThreadEntity) object, cache);
            } else if (clazz.equals(PusherDataEntity.class)) {
                i3_2.Z6(realm, (PusherDataEntity) object, cache);
            } else if (clazz.equals(UserEntity.class)) {
                q4_2.X6(realm, (UserEntity) object, cache);
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                w2_2.X6(realm, (IgnoredUserEntity) object, cache);
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                a4_2.Y6(realm, (RoomMemberSummaryEntity) object, cache);
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                y1_2.X6(realm, (BreadcrumbsEntity) object, cache);
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                u4_2.X6(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
            } else if (clazz.equals(RoomEventKey.class)) {
                q3_2.X6(realm, (RoomEventKey) object, cache);
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                o3_2.Z6(realm, (ReactionAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(CallEntity.class)) {
                g3_2.Y6(realm, (CallEntity) object, cache);
            } else if (clazz.equals(RoomReadReceipts.class)) {
                u3_2.a7(realm, (RoomReadReceipts) object, cache);
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                g4_2.Y6(realm, (ScalarTokenEntity) object, cache);
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                c4_2.Z6(realm, (ReadReceiptEntity) object, cache);
            } else if (clazz.equals(SyncEntity.class)) {
                i4_2.Y6(realm, (SyncEntity) object, cache);
            } else if (clazz.equals(ReceiptEntity.class)) {
                s3_2.a7(realm, (ReceiptEntity) object, cache);
            } else if (clazz.equals(PushConditionEntity.class)) {
                c3_2.Z6(realm, (PushConditionEntity) object, cache);
            } else if (clazz.equals(ProfileEntity.class)) {
                a2_2.a7(realm, (ProfileEntity) object, cache);
            } else {
                // Reached before anything is written. The first object is the only one whose class
                // is checked against this list.
                throw getMissingProxyClassException(clazz);
            }
            // The class of the first object decides how the rest of the collection is written.
            if (iterator.hasNext()) {
                // Some classes have their loop written out in this method; for the rest, the
                // remaining iterator and the shared cache are passed to a static call on the name
                // given in that branch.
                if (clazz.equals(RoomSummaryEntity.class)) {
                    OsObjectSchemaInfo columnInfo = s2_2.m;
                    Table table = realm.v.j(RoomSummaryEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    s2_2.a_2 columnSchemaInfo = (s2_2.a_2)
                            schema.f.a(RoomSummaryEntity.class);
                    // The key column index is read once and reused for every remaining element,
                    // which relies on all of them being RoomSummaryEntity.
                    long roomIdColIndex = columnSchemaInfo.g;
                    String roomId;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        // A later element of another model class fails on this cast, after the
                        // earlier elements have already been written.
                        t2_2 roomSummaryObj = (RoomSummaryEntity) iterator.next();
                        // An object already in the cache is skipped entirely, and none of its
                        // columns are written again. For the collection [a, b, a], a is written
                        // before this loop, b inside it, and the second a is skipped.
                        if (!cache.containsKey(roomSummaryObj)) {
                            // A proxy whose d.n.c equals this realm's n.c is only recorded with
                            // the row index it already has, and none of its fields are copied. Any
                            // other object, including a proxy whose d is null or whose d.n.c
                            // differs, is written column by column below.
                            if ((roomSummaryObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) roomSummaryObj).B5().d != null
                                    && ((RealmObjectProxy) roomSummaryObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                // Recording the proxy's own row lets later links to it, from this
                                // collection or from nested writes, reuse that row.
                                cache.put(roomSummaryObj, ((RealmObjectProxy) roomSummaryObj).B5().c.getIndex());
                            } else {
                                roomId = ((t2_2)roomSummaryObj).j0();
                                if (roomId != null) {
                                    // Only a non-null key is searched for. A row already holding
                                    // the same key is reused, so writing an object whose key
                                    // exists updates that row instead of adding a second one. A
                                    // null key skips the search and goes straight to
                                    // createRowWithPrimaryKey with null.
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, roomIdColIndex, roomId);
                                } else {
                                    rowIndex = -1;
                                }
                                // -1 here means no row carries this key, either because the search
                                // found none or because the key is null and no search ran.
                                if (rowIndex == -1) {
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, roomIdColIndex, roomId);
                                }
                                // Every column below is rewritten from the object whether the row
                                // was just found or just created. A field left null on the object
                                // therefore clears the stored value of an existing row with the
                                // same key.
                                cache.put(roomSummaryObj, rowIndex);
                                String realmGet$userId = ((t2_2) roomSummaryObj).i();
                                if (realmGet$userId != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.f, rowIndex, realmGet$userId, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.f, rowIndex, false);
                                }
                                String realmGet$displayName = ((t2_2) roomSummaryObj).l();
                                if (realmGet$displayName != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.h, rowIndex, realmGet$displayName, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.h, rowIndex, false);
                                }
                                String realmGet$avatarUrl2 = ((t2_2) roomSummaryObj).k6();
                                if (realmGet$avatarUrl2 != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.i, rowIndex, realmGet$avatarUrl2, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.i, rowIndex, false);
                                }
                                String realmGet$avatarUrl = ((t2_2) roomSummaryObj).v();
                                if (realmGet$avatarUrl != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.j, rowIndex, realmGet$avatarUrl, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.j, rowIndex, false);
                                }
                                // The stored string list is emptied before it is refilled, so
                                // afterwards it holds exactly the object's items in order. A null
                                // list leaves the column empty rather than unchanged. Null items
                                // are kept as null entries, so [x, null] is stored as two entries.
                                OsList membersOsList = new OsList(table.o(rowIndex), columnSchemaInfo.k);
                                OsList.nativeRemoveAll(membersOsList.a);
                                RealmList<String> realmGet$members = roomSummaryObj.b2();
                                if (realmGet$members != null) {
                                    for (String realmGet$membersItem : realmGet$members) {
                                        if (realmGet$membersItem == null) {
                                            OsList.nativeAddNull(membersOsList.a);
                                        } else {
                                            OsList.nativeAddString(membersOsList.a, realmGet$membersItem);
                                        }
                                    }
                                }
                                OsList aliasesOsList = new OsList(table.o(rowIndex), columnSchemaInfo.l);
                                OsList.nativeRemoveAll(aliasesOsList.a);
                                RealmList<String> realmGet$aliases = roomSummaryObj.b5();
                                if (realmGet$aliases != null) {
                                    for (String realmGet$aliasesItem : realmGet$aliases) {
                                        if (realmGet$aliasesItem == null) {
                                            OsList.nativeAddNull(aliasesOsList.a);
                                        } else {
                                            OsList.nativeAddString(aliasesOsList.a, realmGet$aliasesItem);
                                        }
                                    }
                                }
                            }

                        }
                    }
                } else if (clazz.equals(AggregatedSummaryEntity.class)) {
                    OsObjectSchemaInfo columnInfo = i2_2.k;
                    Table table = realm.v.j(AggregatedSummaryEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    i2_2.a_2 columnSchemaInfo = (i2_2.a_2)
                            schema.f.a(AggregatedSummaryEntity.class);
                    long eventIdColIndex = columnSchemaInfo.f;
                    String eventId;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        j2_2 aggregatedSummaryObj = (AggregatedSummaryEntity) iterator.next();
                        if (!cache.containsKey(aggregatedSummaryObj)) {
                            if ((aggregatedSummaryObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) aggregatedSummaryObj).B5().d != null
                                    && ((RealmObjectProxy) aggregatedSummaryObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                cache.put(aggregatedSummaryObj, ((RealmObjectProxy) aggregatedSummaryObj).B5().c.getIndex());
                            } else {
                                // The key for this class is read through f(), and the search and
                                // create steps follow the same rule as for RoomSummaryEntity.
                                eventId = ((j2_2)aggregatedSummaryObj).f();
                                if (eventId != null) {
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, eventIdColIndex, eventId);
                                } else {
                                    rowIndex = -1;
                                }
                                if (rowIndex == -1) {
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, eventIdColIndex, eventId);
                                }
                                // The object is cached before its list and link columns are
                                // written. A link that leads back to this object, directly or
                                // through its reactions, edit, references or thread, then resolves
                                // to this row instead of writing the object again.
                                cache.put(aggregatedSummaryObj, rowIndex);
                                String realmGet$roomId = ((j2_2) aggregatedSummaryObj).b();
                                if (realmGet$roomId != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.g, rowIndex, realmGet$roomId, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.g, rowIndex, false);
                                }
                                OsList reactionsOsList = new OsList(table.o(rowIndex), columnSchemaInfo.h);
                                RealmList<ReactionAggregatedSummaryEntity> realmGet$reactions = aggregatedSummaryObj.v1();
                                // The stored list is rebuilt when the object's list is null or its
                                // length differs from the stored length. For example, with 2 rows
                                // stored and 3 items on the object, the list is cleared and 3 rows
                                // are appended. With 3 and 3 it takes the branch below, and with 0
                                // and 0 nothing is touched. A null list always ends up empty.
                                if (realmGet$reactions == null || (long) realmGet$reactions.size() != reactionsOsList.c()) {
                                    OsList.nativeRemoveAll(reactionsOsList.a);
                                    if (realmGet$reactions != null) {
                                        for (ReactionAggregatedSummaryEntity realmGet$reactionsItem : realmGet$reactions) {
                                            Long cacheItemIndexreactions = (Long) cache.get(realmGet$reactionsItem);
                                            if (cacheItemIndexreactions == null) {
                                                // An element not yet in the cache is written before
                                                // it is appended, so the list only refers to rows
                                                // that already exist. The value returned by o3_2.Z6
                                                // is used as that element's row index.
                                                cacheItemIndexreactions = o3_2.Z6(realm, realmGet$reactionsItem, cache);
                                            }
                                            OsList.nativeAddRow(reactionsOsList.a, cacheItemIndexreactions);
                                        }
                                    }
                                } else {
                                    // Same size: the rows are overwritten in place.
                                    int reactionsIndex = 0, reactionsObjCount = realmGet$reactions.size();
                                    // This loop has no increment of its own. reactionsIndex moves
                                    // only by the value w_2.a returns, so that call must return an
                                    // index past the one it was given or the loop never ends.
                                    for (; reactionsIndex < reactionsObjCount; ) {
                                        ReactionAggregatedSummaryEntity reactionsItem = realmGet$reactions.get(reactionsIndex);
                                        Long cacheItemIndexreactions = (Long) cache.get(reactionsItem);
                                        if (cacheItemIndexreactions == null) {
                                            cacheItemIndexreactions = o3_2.Z6(realm, reactionsItem, cache);
                                        }
                                        reactionsIndex = w_2.a(cacheItemIndexreactions, reactionsOsList,
                                                reactionsIndex, reactionsIndex, 1);
                                    }
                                }
                                // A null edit clears the link column. Otherwise the target row is
                                // taken from the cache or written first, so it exists before
                                // nativeSetLink points at it.
                                EditAggregatedSummaryEntity realmGet$edit = aggregatedSummaryObj.Z0();
                                if (realmGet$edit != null) {
                                    Long cacheedit = (Long) cache.get(realmGet$edit);
                                    if (cacheedit == null) {
                                        cacheedit = g2_2.Z6(realm, realmGet$edit, cache);
                                    }
                                    Table.nativeSetLink(tableNativePtr, columnSchemaInfo.i, rowIndex, cacheedit, false);
                                } else {
                                    Table.nativeNullifyLink(tableNativePtr, columnSchemaInfo.i, rowIndex);
                                }
                                // Same rule as the edit link: null clears the column, otherwise
                                // the target is cached or written before the link is set.
                                ReferencesAggregatedSummaryEntity realmGet$references = aggregatedSummaryObj.a6();
                                if (realmGet$references != null) {
                                    Long cachereferences = (Long) cache.get(realmGet$references);
                                    if (cachereferences == null) {
                                        cachereferences = w3_2.Z6(realm, realmGet$references, cache);
                                    }
                                    Table.nativeSetLink(tableNativePtr, columnSchemaInfo.j, rowIndex, cachereferences, false);
                                } else {
                                    Table.nativeNullifyLink(tableNativePtr, columnSchemaInfo.j, rowIndex);
                                }
                                // Same rule again for thread. The target is written through
                                // a3_2.Z6 when it is not yet cached.
                                ThreadEntity realmGet$thread = aggregatedSummaryObj.X2();
                                if (realmGet$thread != null) {
                                    Long cachethread = (Long) cache.get(realmGet$thread);
                                    if (cachethread == null) {
                                        cachethread = a3_2.Z6(realm, realmGet$thread, cache);
                                    }
                                    Table.nativeSetLink(tableNativePtr, columnSchemaInfo.k, rowIndex, cachethread, false);
                                } else {
                                    Table.nativeNullifyLink(tableNativePtr, columnSchemaInfo.k, rowIndex);
                                }
                            }

                        }
                    }
                } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                    OsObjectSchemaInfo columnInfo = g2_2.i;
                    Table table = realm.v.j(EditAggregatedSummaryEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    g2_2.a_2 columnSchemaInfo = (g2_2.a_2)
                            schema.f.a(EditAggregatedSummaryEntity.class);
                    while (iterator.hasNext()) {
                        h2_2 editAggregatedSummaryObj = (EditAggregatedSummaryEntity) iterator.next();
                        if (!cache.containsKey(editAggregatedSummaryObj)) {
                            if ((editAggregatedSummaryObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) editAggregatedSummaryObj).B5().d != null
                                    && ((RealmObjectProxy) editAggregatedSummaryObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                cache.put(editAggregatedSummaryObj, ((RealmObjectProxy) editAggregatedSummaryObj).B5().c.getIndex());
                            } else {
                                // This class is written without any key lookup, so an uncached
                                // object always adds a new row and never updates one. Writing the
                                // same unmanaged object in two separate calls gives two rows;
                                // within one call the cache stops a second row.
                                long rowIndex = OsObject.createRow(table);
                                cache.put(editAggregatedSummaryObj, rowIndex);
                                String realmGet$aggregatedContent = ((h2_2) editAggregatedSummaryObj).I();
                                if (realmGet$aggregatedContent != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.f, rowIndex, realmGet$aggregatedContent, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.f, rowIndex, false);
                                }
                                // The row was created just above, so clearing the list only
                                // matters if that call can return a row that already has items.
                                // Either way, the stored list ends up equal to the object's list,
                                // and a null list leaves it empty.
                                OsList sourceEventsOsList = new OsList(table.o(rowIndex), columnSchemaInfo.g);
                                OsList.nativeRemoveAll(sourceEventsOsList.a);
                                RealmList<String> realmGet$sourceEvents = editAggregatedSummaryObj.p();
                                if (realmGet$sourceEvents != null) {
                                    for (String realmGet$sourceEventsItem : realmGet$sourceEvents) {
                                        if (realmGet$sourceEventsItem == null) {
                                            OsList.nativeAddNull(sourceEventsOsList.a);
                                        } else {
                                            OsList.nativeAddString(sourceEventsOsList.a, realmGet$sourceEventsItem);
                                        }
                                    }
                                }
                                OsList sourceLocalEchoEventsOsList = new OsList(table.o(rowIndex), columnSchemaInfo.h);
                                OsList.nativeRemoveAll(sourceLocalEchoEventsOsList.a);
                                RealmList<String> realmGet$sourceLocalEchoEvents = editAggregatedSummaryObj.Y();
                                if (realmGet$sourceLocalEchoEvents != null) {
                                    for (String realmGet$sourceLocalEchoEventsItem : realmGet$sourceLocalEchoEvents) {
                                        if (realmGet$sourceLocalEchoEventsItem == null) {
                                            OsList.nativeAddNull(sourceLocalEchoEventsOsList.a);
                                        } else {
                                            OsList.nativeAddString(sourceLocalEchoEventsOsList.a, realmGet$sourceLocalEchoEventsItem);
                                        }
                                    }
                                }
                                // A primitive column with no null branch; the getter's value is
                                // stored as it is.
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.i, rowIndex, ((h2_2) editAggregatedSummaryObj).e3(), false);
                            }

                        }
                    }
                } else if (clazz.equals(ScalarFieldsEntity.class)) {
                    OsObjectSchemaInfo columnInfo = u2_2.i;
                    Table table = realm.v.j(ScalarFieldsEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    u2_2.a_2 columnSchemaInfo = (u2_2.a_2)
                            schema.f.a(ScalarFieldsEntity.class);
                    while (iterator.hasNext()) {
                        v2_2 scalarFieldsObj = (ScalarFieldsEntity) iterator.next();
                        if (!cache.containsKey(scalarFieldsObj)) {
                            if ((scalarFieldsObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) scalarFieldsObj).B5().d != null
                                    && ((RealmObjectProxy) scalarFieldsObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                cache.put(scalarFieldsObj, ((RealmObjectProxy) scalarFieldsObj).B5().c.getIndex());
                            } else {
                                // No key lookup for this class either, so each uncached object
                                // adds one new row.
                                long rowIndex = OsObject.createRow(table);
                                cache.put(scalarFieldsObj, rowIndex);
                                // Primitive boolean and long columns have no null branch and are
                                // written straight from the getters.
                                Table.nativeSetBoolean(tableNativePtr, columnSchemaInfo.f, rowIndex, ((v2_2) scalarFieldsObj).T4(), false);
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.g, rowIndex, ((v2_2) scalarFieldsObj).I5(), false);
                                Table.nativeSetBoolean(tableNativePtr, columnSchemaInfo.h, rowIndex, ((v2_2) scalarFieldsObj).j4(), false);
                                String realmGet$label = ((v2_2) scalarFieldsObj).O1();
                                if (realmGet$label != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.i, rowIndex, realmGet$label, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.i, rowIndex, false);
                                }
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.j, rowIndex, ((v2_2) scalarFieldsObj).A0(), false);
                            }

                        }
                    }
                } else if (clazz.equals(EventEntity.class)) {
                    OsObjectSchemaInfo columnInfo = k2_2.u;
                    Table table = realm.v.j(EventEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    k2_2.a_2 columnSchemaInfo = (k2_2.a_2)
                            schema.f.a(EventEntity.class);
                    while (iterator.hasNext()) {
                        l2_2 eventObj = (EventEntity) iterator.next();
                        if (!cache.containsKey(eventObj)) {
                            if ((eventObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) eventObj).B5().d != null
                                    && ((RealmObjectProxy) eventObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                cache.put(eventObj, ((RealmObjectProxy) eventObj).B5().c.getIndex());
                            } else {
                                // EventEntity rows are created without a key, so every uncached
                                // element of the collection adds a row, even if another row holds
                                // the same values.
                                long rowIndex = OsObject.createRow(table);
                                cache.put(eventObj, rowIndex);
                                String realmGet$sessionToken = ((l2_2) eventObj).C0();
                                if (realmGet$sessionToken != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.f, rowIndex, realmGet$sessionToken, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.f, rowIndex, false);
                                }
                                String realmGet$userEmail = ((l2_2) eventObj).f();
                                if (realmGet$userEmail != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.g, rowIndex, realmGet$userEmail, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.g, rowIndex, false);
                                }
                                String realmGet$address = ((l2_2) eventObj).b();
                                if (realmGet$address != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.h, rowIndex, realmGet$address, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.h, rowIndex, false);
                                }
                                String realmGet$phone = ((l2_2) eventObj).r();
                                if (realmGet$phone != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.i, rowIndex, realmGet$phone, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.i, rowIndex, false);
                                }
                                String realmGet$mobile = ((l2_2) eventObj).w();
                                if (realmGet$mobile != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.j, rowIndex, realmGet$mobile, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.j, rowIndex, false);
                                }
                                String realmGet$ownerId = ((l2_2) eventObj).b1();
                                if (realmGet$ownerId != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.k, rowIndex, realmGet$ownerId, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.k, rowIndex, false);
                                }
                                // A primitive boolean column with no null branch.
                                Table.nativeSetBoolean(tableNativePtr, columnSchemaInfo.l, rowIndex, ((l2_2) eventObj).W3(), false);
                                String realmGet$hostname = ((l2_2) eventObj).K();
                                if (realmGet$hostname != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.m, rowIndex, realmGet$hostname, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.m, rowIndex, false);
                                }
                                // Number-valued columns are nullable: null stores null, and
                                // anything else is stored through longValue. longValue drops a
                                // fractional part, so a Double of 12.9 is stored as 12.
                                Number realmGet$lastSeen = ((l2_2) eventObj).v0();
                                if (realmGet$lastSeen != null) {
                                    Table.nativeSetLong(tableNativePtr,
                                            columnSchemaInfo.n, rowIndex, realmGet$lastSeen.longValue(), false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.n, rowIndex, false);
                                }
                                String realmGet$city = ((l2_2) eventObj).R();
                                if (realmGet$city != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.o, rowIndex, realmGet$city, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.o, rowIndex, false);
                                }
                                Number realmGet$updatedAt = ((l2_2) eventObj).Z3();
                                if (realmGet$updatedAt != null) {
                                    Table.nativeSetLong(tableNativePtr,
                                            columnSchemaInfo.p, rowIndex, realmGet$updatedAt.longValue(), false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.p, rowIndex, false);
                                }
                                String realmGet$userAgent = ((l2_2) eventObj).H1();
                                if (realmGet$userAgent != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.q, rowIndex, realmGet$userAgent, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.q, rowIndex, false);
                                }
                                String realmGet$country = ((l2_2) eventObj).g2();
                                if (realmGet$country != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.r, rowIndex, realmGet$country, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.r, rowIndex, false);
                                }
                                String realmGet$zipCode = ((l2_2) eventObj).g0();
                                if (realmGet$zipCode != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.s, rowIndex, realmGet$zipCode, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.s, rowIndex, false);
                                }
                                String realmGet$faxNumber = ((l2_2) eventObj).z0();
                                if (realmGet$faxNumber != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.t, rowIndex, realmGet$faxNumber, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.t, rowIndex, false);
                                }
                                String realmGet$email = ((l2_2) eventObj).D6();
                                if (realmGet$email != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.u, rowIndex, realmGet$email, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.u, rowIndex, false);
                                }
                                Number realmGet$createdAt = ((l2_2) eventObj).X();
                                if (realmGet$createdAt != null) {
                                    Table.nativeSetLong(tableNativePtr,
                                            columnSchemaInfo.v, rowIndex, realmGet$createdAt.longValue(), false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.v, rowIndex, false);
                                }
                            }

                        }
                    }
                } else if (clazz.equals(GroupEntity.class)) {
                    OsObjectSchemaInfo columnInfo = q2_2.f;
                    Table table = realm.v.j(GroupEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    q2_2.a_2 columnSchemaInfo = (q2_2.a_2)
                            schema.f.a(GroupEntity.class);
                    long groupIdColIndex = columnSchemaInfo.g;
                    String groupId;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        r2_2 groupObj = (GroupEntity) iterator.next();
                        if (!cache.containsKey(groupObj)) {
                            if ((groupObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) groupObj).B5().d != null
                                    && ((RealmObjectProxy) groupObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                cache.put(groupObj, ((RealmObjectProxy) groupObj).B5().c.getIndex());
                            } else {
                                // Same key handling as RoomSummaryEntity: the key comes from j0(),
                                // a null key skips the search, and an existing row with the key is
                                // updated.
                                groupId = ((r2_2)groupObj).j0();
                                if (groupId != null) {
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, groupIdColIndex, groupId);
                                } else {
                                    rowIndex = -1;
                                }
                                if (rowIndex == -1) {
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, groupIdColIndex, groupId);
                                }
                                cache.put(groupObj, rowIndex);
                                String realmGet$membershipStr = ((r2_2) groupObj).i();
                                if (realmGet$membershipStr != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.f, rowIndex, realmGet$membershipStr, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.f, rowIndex, false);
                                }
                            }

                        }
                    }
                } else if (clazz.equals(RoomEntity.class)) {
                    OsObjectSchemaInfo columnInfo = y3_2.k;
                    Table table = realm.v.j(RoomEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    y3_2.a_2 columnSchemaInfo = (y3_2.a_2)
                            schema.f.a(RoomEntity.class);
                    long roomKeyColIndex = columnSchemaInfo.g;
                    String roomKey;
                    long rowIndex;
                    while (iterator.hasNext()) {
                        z3_2 roomObj = (RoomEntity) iterator.next();
                        if (!cache.containsKey(roomObj)) {
                            if ((roomObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) roomObj).B5().d != null
                                    && ((RealmObjectProxy) roomObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                cache.put(roomObj, ((RealmObjectProxy) roomObj).B5().c.getIndex());
                            } else {
                                // The key for RoomEntity comes from b(). A found row is updated,
                                // and a missing or null key creates a row with that key.
                                roomKey = ((z3_2)roomObj).b();
                                if (roomKey != null) {
                                    rowIndex = Table.nativeFindFirstString(tableNativePtr, roomKeyColIndex, roomKey);
                                } else {
                                    rowIndex = -1;
                                }
                                if (rowIndex == -1) {
                                    rowIndex = OsObject.createRowWithPrimaryKey(table, roomKeyColIndex, roomKey);
                                }
                                // Cached before the member and link lists are written, so a
                                // ProfileEntity or LinkedValue that leads back to this room finds
                                // this row.
                                cache.put(roomObj, rowIndex);
                                String realmGet$name = ((z3_2) roomObj).i();
                                if (realmGet$name != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.f, rowIndex, realmGet$name, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.f, rowIndex, false);
                                }
                                OsList membersOsList = new OsList(table.o(rowIndex), columnSchemaInfo.h);
                                RealmList<ProfileEntity> realmGet$members = roomObj.q4();
                                // The members list follows the same rebuild rule as reactions.
                                // Rows for ProfileEntity items come from the cache or from
                                // a2_2.a7, and a null list empties the stored one.
                                if (realmGet$members == null || (long) realmGet$members.size() != membersOsList.c()) {
                                    OsList.nativeRemoveAll(membersOsList.a);
                                    if (realmGet$members != null) {
                                        for (ProfileEntity realmGet$membersItem : realmGet$members) {
                                            Long cacheItemIndexmembers = (Long) cache.get(realmGet$membersItem);
                                            if (cacheItemIndexmembers == null) {
                                                cacheItemIndexmembers = a2_2.a7(realm, realmGet$membersItem, cache);
                                            }
                                            OsList.nativeAddRow(membersOsList.a, cacheItemIndexmembers);
                                        }
                                    }
                                } else {
                                    // Same size: the rows are overwritten in place.
                                    int membersIndex = 0, membersObjCount = realmGet$members.size();
                                    // membersIndex advances only through the value w_2.a returns,
                                    // so each call has to move it forward.
                                    for (; membersIndex < membersObjCount; ) {
                                        ProfileEntity membersItem = realmGet$members.get(membersIndex);
                                        Long cacheItemIndexmembers = (Long) cache.get(membersItem);
                                        if (cacheItemIndexmembers == null) {
                                            cacheItemIndexmembers = a2_2.a7(realm, membersItem, cache);
                                        }
                                        membersIndex = w_2.a(cacheItemIndexmembers, membersOsList,
                                                membersIndex, membersIndex, 1);
                                    }
                                }
                                // The links list follows the same rule: rebuilt when null or of a
                                // different length, otherwise updated position by position.
                                // Uncached items are written through k4_2.c7.
                                OsList linksOsList = new OsList(table.o(rowIndex), columnSchemaInfo.i);
                                RealmList<LinkedValue> realmGet$links = roomObj.F4();
                                if (realmGet$links == null || (long) realmGet$links.size() != linksOsList.c()) {
                                    OsList.nativeRemoveAll(linksOsList.a);
                                    if (realmGet$links != null) {
                                        for (LinkedValue realmGet$linksItem : realmGet$links) {
                                            Long cacheItemIndexlinks = (Long) cache.get(realmGet$linksItem);
                                            if (cacheItemIndexlinks == null) {
                                                cacheItemIndexlinks = k4_2.c7(realm, realmGet$linksItem, cache);
                                            }
                                            OsList.nativeAddRow(linksOsList.a, cacheItemIndexlinks);
                                        }
                                    }
                                } else {
                                    int linksIndex = 0, linksObjCount = realmGet$links.size();
                                    // linksIndex advances only through the value w_2.a returns, as
                                    // in the members loop.
                                    for (; linksIndex < linksObjCount; ) {
                                        LinkedValue linksItem = realmGet$links.get(linksIndex);
                                        Long cacheItemIndexlinks = (Long) cache.get(linksItem);
                                        if (cacheItemIndexlinks == null) {
                                            cacheItemIndexlinks = k4_2.c7(realm, linksItem, cache);
                                        }
                                        linksIndex = w_2.a(cacheItemIndexlinks, linksOsList,
                                                linksIndex, linksIndex, 1);
                                    }
                                }
                                // A primitive boolean column, written after both lists.
                                Table.nativeSetBoolean(tableNativePtr, columnSchemaInfo.j, rowIndex, ((z3_2) roomObj).H3(), false);
                            }

                        }
                    }
                } else if (clazz.equals(UserAccountDataEntity.class)) {
                    OsObjectSchemaInfo columnInfo = m4_2.e;
                    Table table = realm.v.j(UserAccountDataEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    m4_2.a_2 columnSchemaInfo = (m4_2.a_2)
                            schema.f.a(UserAccountDataEntity.class);
                    while (iterator.hasNext()) {
                        n4_2 userAccountDataObj = (UserAccountDataEntity) iterator.next();
                        if (!cache.containsKey(userAccountDataObj)) {
                            if ((userAccountDataObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) userAccountDataObj).B5().d != null
                                    && ((RealmObjectProxy) userAccountDataObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                cache.put(userAccountDataObj, ((RealmObjectProxy) userAccountDataObj).B5().c.getIndex());
                            } else {
                                // Created without a key lookup, so each uncached object adds a
                                // row.
                                long rowIndex = OsObject.createRow(table);
                                cache.put(userAccountDataObj, rowIndex);
                                String realmGet$type = ((n4_2) userAccountDataObj).r();
                                if (realmGet$type != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.f, rowIndex, realmGet$type, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.f, rowIndex, false);
                                }
                                String realmGet$contentStr = ((n4_2) userAccountDataObj).p5();
                                if (realmGet$contentStr != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.g, rowIndex, realmGet$contentStr, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.g, rowIndex, false);
                                }
                            }

                        }
                    }
                } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                    // The iterator is handed over already past the first object, and the cache
                    // already holds that object's row. The remaining objects, and anything they
                    // link to, therefore do not write the first object a second time.
                    w3_2.a7(realm, iterator, cache);
                } else if (clazz.equals(CurrentStateEventEntity.class)) {
                    c2_2.Y6(realm, iterator, cache);
                } else if (clazz.equals(ContentEntity.class)) {
                    OsObjectSchemaInfo columnInfo = s4_2.g;
                    Table table = realm.v.j(ContentEntity.class);
                    long tableNativePtr = table.a_5;
                    RealmSchema schema = realm.v;
                    schema.a();
                    s4_2.a_2 columnSchemaInfo = (s4_2.a_2)
                            schema.f.a(ContentEntity.class);
                    while (iterator.hasNext()) {
                        t4_2 contentObj = (ContentEntity) iterator.next();
                        if (!cache.containsKey(contentObj)) {
                            if ((contentObj instanceof RealmObjectProxy)
                                    && ((RealmObjectProxy) contentObj).B5().d != null
                                    && ((RealmObjectProxy) contentObj).B5().d.n.c
                                    .equals(realm.n.c)) {
                                cache.put(contentObj, ((RealmObjectProxy) contentObj).B5().c.getIndex());
                            } else {
                                // Created without a key lookup, so each uncached object adds a
                                // row.
                                long rowIndex = OsObject.createRow(table);
                                cache.put(contentObj, rowIndex);
                                String realmGet$contentKey = ((t4_2) contentObj).L5();
                                if (realmGet$contentKey != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.f, rowIndex, realmGet$contentKey, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.f, rowIndex, false);
                                }
                                String realmGet$contentValue = ((t4_2) contentObj).n4();
                                if (realmGet$contentValue != null) {
                                    Table.nativeSetString(tableNativePtr,columnSchemaInfo.g, rowIndex, realmGet$contentValue, false);
                                } else {
                                    Table.nativeSetNull(tableNativePtr,columnSchemaInfo.g, rowIndex, false);
                                }
                                // Primitive long columns with no null branch.
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.h, rowIndex, ((t4_2) contentObj).Q1(), false);
                                Table.nativeSetLong(tableNativePtr, columnSchemaInfo.i, rowIndex, ((t4_2) contentObj).h6(), false);
                            }

                        }
                    }
                } else if (clazz.equals(PusherEntity.class)) {
                    k3_2.Y6(realm, iterator, cache);
                } else if (clazz.equals(LinkedList.class)) {
                    o4_2.a7(realm, iterator, cache);
                } else if (clazz.equals(FilterEntity.class)) {
                    o2_2.Z6(realm, iterator, cache);
                } else if (clazz.equals(LinkedItem.class)) {
                    e4_2.a7(realm, iterator, cache);
                } else if (clazz.equals(PendingThreePidEntity.class)) {
                    y2_2.Y6(realm, iterator, cache);
                } else if (clazz.equals(DraftEntity.class)) {
                    e2_2.a7(realm, iterator, cache);
                } else if (clazz.equals(EventInsertEntity.class)) {
                    m2_2.a7(realm, iterator, cache);
                } else if (clazz.equals(LinkedValue.class)) {
                    k4_2.d7(realm, iterator, cache);
                } else if (clazz.equals(RoomMemberEntity.class)) {
                    e3_2.b7(realm, iterator, cache);
                } else if (clazz.equals(ThreadEntity.class)) {
                    a3_2.a7(realm, iterator, cache);
                } else if (clazz.equals(PusherDataEntity.class)) {
                    i3_2.a7(realm, iterator, cache);
                } else if (clazz.equals(UserEntity.class)) {
                    q4_2.Y6(realm, iterator, cache);
                } else if (clazz.equals(IgnoredUserEntity.class)) {
                    w2_2.Y6(realm, iterator, cache);
                } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                    a4_2.Z6(realm, iterator, cache);
                } else if (clazz.equals(BreadcrumbsEntity.class)) {
                    y1_2.Y6(realm, iterator, cache);
                } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                    u4_2.Y6(realm, iterator, cache);
                } else if (clazz.equals(RoomEventKey.class)) {
                    q3_2.Y6(realm, iterator, cache);
                } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                    o3_2.a7(realm, iterator, cache);
                } else if (clazz.equals(CallEntity.class)) {
                    g3_2.Z6(realm, iterator, cache);
                } else if (clazz.equals(RoomReadReceipts.class)) {
                    u3_2.b7(realm, iterator, cache);
                } else if (clazz.equals(ScalarTokenEntity.class)) {
                    g4_2.Z6(realm, iterator, cache);
                } else if (clazz.equals(ReadReceiptEntity.class)) {
                    c4_2.a7(realm, iterator, cache);
                } else if (clazz.equals(SyncEntity.class)) {
                    i4_2.Z6(realm, iterator, cache);
                } else if (clazz.equals(ReceiptEntity.class)) {
                    s3_2.b7(realm, iterator, cache);
                } else if (clazz.equals(PushConditionEntity.class)) {
                    c3_2.a7(realm, iterator, cache);
                } else if (clazz.equals(ProfileEntity.class)) {
                    a2_2.b7(realm, iterator, cache);
                } else {
                    // The classes tested here must match the ones tested at the start of the
                    // method. A class listed only in the first chain would have its first object
                    // written and then fail here, but only when the collection holds more than one
                    // object.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
