package org.gallarel.android.sdk.internal.database.model;

import io.realm.annotations.RealmModule;

import model.RoomSummaryEntity;
import app.model2.BreadcrumbsEntity;
import app.model2.RoomMemberSummaryEntity;
import model.ChunkEntity;
import app.model2.CurrentStateEventEntity;
import app.model2.LinkedItem;
import app.model2.DraftEntity;
import app.model2.ScalarTokenEntity;
import app.model2.EditAggregatedSummaryEntity;
import app.model2.SyncEntity;
import app.model2.LinkedValue;
import app.model2.EventEntity;
import app.model2.UserAccountDataEntity;
import app.model2.EventInsertEntity;
import app.model2.LinkedList;
import model.FilterEntity;
import app.model2.UserEntity;
import app.model2.GroupEntity;
import app.model2.IgnoredUserEntity;
import app.model2.PendingThreePidEntity;
import model.EventAnnotationsSummaryEntity;
import app.model2.PushConditionEntity;
import model.PushRuleEntity;
import model.PushRulesEntity;
import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import app.model2.RoomEventKey;
import app.model2.ReceiptEntity;
import app.model2.RoomReadReceipts;
import app.model2.ReferencesAggregatedSummaryEntity;
import model.GroupSummaryEntity;
import model.HomeServerCapabilitiesEntity;
import model.RoomEntity;
import model.UserThreePidEntity;
import model.PollResponseAggregatedSummaryEntity;
import model.WellknownIntegrationManagerConfigEntity;
import model.ReactionAggregatedSummaryEntity;

/**
 * Realm module for the session: the 37 classes that SessionRealmModuleMediator stores.
 */
@RealmModule(library = true, classes = {
        BreadcrumbsEntity.class,
        EventEntity.class,
        EventInsertEntity.class,
        LinkedValue.class,
        GroupEntity.class,
        PusherDataEntity.class,
        FilterEntity.class,
        RoomSummaryEntity.class,
        UserEntity.class,
        IgnoredUserEntity.class,
        ChunkEntity.class,
        LinkedItem.class,
        DraftEntity.class,
        RoomReadReceipts.class,
        EditAggregatedSummaryEntity.class,
        ReferencesAggregatedSummaryEntity.class,
        SyncEntity.class,
        PushRulesEntity.class,
        PushRuleEntity.class,
        PushConditionEntity.class,
        PusherEntity.class,
        PendingThreePidEntity.class,
        RoomEventKey.class,
        LinkedList.class,
        CurrentStateEventEntity.class,
        ScalarTokenEntity.class,
        UserAccountDataEntity.class,
        RoomMemberSummaryEntity.class,
        ReceiptEntity.class,
        EventAnnotationsSummaryEntity.class,
        GroupSummaryEntity.class,
        HomeServerCapabilitiesEntity.class,
        RoomEntity.class,
        UserThreePidEntity.class,
        PollResponseAggregatedSummaryEntity.class,
        WellknownIntegrationManagerConfigEntity.class,
        ReactionAggregatedSummaryEntity.class,
})
public final class SessionRealmModule {
}
