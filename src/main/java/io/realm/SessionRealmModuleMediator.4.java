package io.realm;

import app.model2.BreadcrumbsEntity;
import model.ChunkEntity;
import app.model2.CurrentStateEventEntity;
import app.model2.DraftEntity;
import app.model2.EditAggregatedSummaryEntity;
import model.EventAnnotationsSummaryEntity;
import app.model2.EventEntity;
import app.model2.EventInsertEntity;
import model.FilterEntity;
import app.model2.GroupEntity;
import model.GroupSummaryEntity;
import model.HomeServerCapabilitiesEntity;
import app.model2.IgnoredUserEntity;
import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;
import app.model2.PendingThreePidEntity;
import model.PollResponseAggregatedSummaryEntity;
import app.model2.PushConditionEntity;
import model.PushRuleEntity;
import model.PushRulesEntity;
import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import model.ReactionAggregatedSummaryEntity;
import app.model2.ReceiptEntity;
import app.model2.ReferencesAggregatedSummaryEntity;
import model.RoomEntity;
import app.model2.RoomEventKey;
import app.model2.RoomMemberSummaryEntity;
import app.model2.RoomReadReceipts;
import model.RoomSummaryEntity;
import app.model2.ScalarTokenEntity;
import app.model2.SyncEntity;
import app.model2.UserAccountDataEntity;
import app.model2.UserEntity;
import model.UserThreePidEntity;
import model.WellknownIntegrationManagerConfigEntity;
import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Session module mediator, which maps each model class to its schema information
 * and to its simple class name.
 */
@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a new map on every call, one entry per model class in this module. A class left out
     * here is unknown to the schema even if getSimpleClassNameImpl names it, so both methods must
     * list the same 37 classes.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 37 matches the number of entries below. HashMap rounds this up to a table of 64 with a
        // resize threshold of 48 (64 × 0.75), so filling the map never triggers a rehash.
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
        // The value comes from a proxy whose name differs from the model class. The pairing is
        // what counts: each model class must get the schema info its own proxy declares.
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
        // The key class and proxy prefix differ here too. The name returned for this class below
        // is "ReadMarkerEntity", matching this proxy.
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
     * Returns the name recorded for the class in the schema, not its Java simple name. A null
     * clazz throws NullPointerException at the first equals call. Class.equals compares identity,
     * so only the exact model class matches. A subclass falls through to the exception at the end.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The order of the checks does not affect the result, since each class matches only one
        // branch. Adding a model class needs a branch here as well as an entry in
        // getExpectedObjectSchemaInfoMap.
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
        // This returned name differs from the Java class name. It has to stay as written, because
        // the stored schema is looked up by this string.
        if (clazz.equals(LinkedList.class)) {
            return "UserDraftsEntity";
        }
        if (clazz.equals(FilterEntity.class)) {
            return "FilterEntity";
        }
        // The stored name differs from the Java class name here as well and must be kept exactly.
        if (clazz.equals(LinkedItem.class)) {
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
        // The stored name differs from the Java class name and must be kept exactly.
        if (clazz.equals(LinkedValue.class)) {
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
            return "ReadMarkerEntity";
        }
        if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return "ReactionAggregatedSummaryEntity";
        }
        if (clazz.equals(PushRulesEntity.class)) {
            return "PushRulesEntity";
        }
        // The name is "ReadReceiptsSummaryEntity", matching the proxy used for this class in the
        // schema map.
        if (clazz.equals(RoomReadReceipts.class)) {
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
        // The stored name is "ReadReceiptEntity", not the Java simple name "ReceiptEntity".
        if (clazz.equals(ReceiptEntity.class)) {
            return "ReadReceiptEntity";
        }
        if (clazz.equals(PushConditionEntity.class)) {
            return "PushConditionEntity";
        }
        if (clazz.equals(ChunkEntity.class)) {
            return "ChunkEntity";
        }
        // Reached for any class not listed above, including subclasses and classes from other
        // modules.
        throw getMissingProxyClassException(clazz);
    }

}
