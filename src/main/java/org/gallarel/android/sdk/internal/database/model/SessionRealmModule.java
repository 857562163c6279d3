package org.gallarel.android.sdk.internal.database.model;

import io.realm.annotations.RealmModule;

import sessiondb.RoomSummaryEntity;
import app.model2.BreadcrumbsEntity;
import app.model2.RoomMemberSummaryEntity;
import sessiondb.ChunkEntity;
import sessiondb.ReadMarkerEntity;
import sessiondb.TimelineEventEntity;
import app.model2.CurrentStateEventEntity;
import app.model2.LinkedItem;
import app.model2.DraftEntity;
import app.model2.ScalarTokenEntity;
import app.model2.EditAggregatedSummaryEntity;
import sessiondb.EditionOfEventEntity;
import app.model2.SyncEntity;
import app.model2.LinkedValue;
import app.model2.EventEntity;
import app.model2.UserAccountDataEntity;
import app.model2.EventInsertEntity;
import app.model2.LinkedList;
import sessiondb.FilterEntity;
import app.model2.UserEntity;
import app.model2.GroupEntity;
import sessiondb.SpaceChildSummaryEntity;
import sessiondb.ReadReceiptsSummaryEntity;
import sessiondb.ThreadSummaryEntity;
import app.model2.IgnoredUserEntity;
import app.model2.PendingThreePidEntity;
import sessiondb.EventAnnotationsSummaryEntity;
import app.model2.PushConditionEntity;
import sessiondb.PushRuleEntity;
import sessiondb.PushRulesEntity;
import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import sessiondb.RoomAliasEntity;
import app.model2.RoomEventKey;
import app.model2.ReceiptEntity;
import app.model2.RoomReadReceipts;
import app.model2.ReferencesAggregatedSummaryEntity;

/**
 * Realm module for the session.
 */
@RealmModule(library = true, classes = {
        BreadcrumbsEntity.class,
        EventEntity.class,
        EventInsertEntity.class,
        LinkedValue.class,
        ReadMarkerEntity.class,
        GroupEntity.class,
        PusherDataEntity.class,
        FilterEntity.class,
        RoomSummaryEntity.class,
        TimelineEventEntity.class,
        UserEntity.class,
        IgnoredUserEntity.class,
        ChunkEntity.class,
        LinkedItem.class,
        DraftEntity.class,
        RoomAliasEntity.class,
        SpaceChildSummaryEntity.class,
        EditionOfEventEntity.class,
        RoomReadReceipts.class,
        EditAggregatedSummaryEntity.class,
        ReferencesAggregatedSummaryEntity.class,
        SyncEntity.class,
        PushRulesEntity.class,
        PushRuleEntity.class,
        PushConditionEntity.class,
        PusherEntity.class,
        PendingThreePidEntity.class,
        ReadReceiptsSummaryEntity.class,
        RoomEventKey.class,
        LinkedList.class,
        CurrentStateEventEntity.class,
        ScalarTokenEntity.class,
        UserAccountDataEntity.class,
        RoomMemberSummaryEntity.class,
        ReceiptEntity.class,
        ThreadSummaryEntity.class,
        EventAnnotationsSummaryEntity.class,
})
public final class SessionRealmModule {
}
