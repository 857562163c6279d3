package io.realm;

import app.model2.BreadcrumbsEntity;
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
import model.NotificationEntity;
import app.model2.PendingThreePidEntity;
import app.model2.PushConditionEntity;
import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import model.ReactionAggregatedSummaryEntity;
import model.ReactionEntity;
import app.model2.ReceiptEntity;
import app.model2.ReferencesAggregatedSummaryEntity;
import app.model2.RoomEventKey;
import app.model2.RoomMemberSummaryEntity;
import app.model2.RoomReadReceipts;
import model.RoomStateEntity;
import model.RoomSummaryEntity;
import app.model2.ScalarTokenEntity;
import app.model2.SyncEntity;
import model.TagEntity;
import app.model2.UserAccountDataEntity;
import app.model2.UserEntity;
import model.WellknownIntegrationManagerConfigEntity;
import model.PushRuleEntity;
import model.RoomAliasEntity;
import model.SettingsEntity;
import model.VersionEntity;
import model.PusherTokenEntity;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Objects;

@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    // Each branch reads the proxy's schema info before building its column info.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo info) {
        // Maps each entity class to a fresh column-info object built from the given schema info. A
        // null class fails here with this message, before any of the equals checks below run.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        // Matching uses equals on the exact class, so a subclass of a listed entity matches no
        // branch and ends at the exception at the bottom. Each of the 37 entity classes appears in
        // exactly one branch, so the order of the branches only changes how many checks run, not
        // which one wins.
        if (clazz.equals(RoomSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = s2_2.m;
            // A new object is built on every call and nothing is cached here, so two calls with
            // the same class return distinct instances.
            return new s2_2.a_2(info);
        }
        if (clazz.equals(PushRuleEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = i2_2.k;
            return new i2_2.a_2(info);
        }
        if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = g2_2.i;
            return new g2_2.a_2(info);
        }
        if (clazz.equals(RoomAliasEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = u2_2.i;
            return new u2_2.a_2(info);
        }
        if (clazz.equals(EventEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = k2_2.u;
            return new k2_2.a_2(info);
        }
        if (clazz.equals(GroupEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = q2_2.f;
            return new q2_2.a_2(info);
        }
        if (clazz.equals(TagEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = y3_2.k;
            return new y3_2.a_2(info);
        }
        if (clazz.equals(UserAccountDataEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = m4_2.e;
            return new m4_2.a_2(info);
        }
        if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = w3_2.i;
            return new w3_2.a_2(info);
        }
        if (clazz.equals(CurrentStateEventEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = c2_2.i;
            return new c2_2.a_2(info);
        }
        if (clazz.equals(PusherTokenEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = s4_2.g;
            return new s4_2.a_2(info);
        }
        if (clazz.equals(PusherEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = k3_2.m;
            return new k3_2.a_2(info);
        }
        // This is the imported app.model2 LinkedList, not the java.util one. Importing
        // java.util.LinkedList as well would clash with this name and stop the file from
        // compiling.
        if (clazz.equals(LinkedList.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = o4_2.f;
            return new o4_2.a_2(info);
        }
        // FilterEntity, like several other entities here, is imported from the model package
        // rather than app.model2. Keep the import in step if the class moves, since the branch
        // matches only that exact type.
        if (clazz.equals(FilterEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = o2_2.g;
            return new o2_2.a_2(info);
        }
        if (clazz.equals(LinkedItem.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = e4_2.e;
            return new e4_2.a_2(info);
        }
        if (clazz.equals(PendingThreePidEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = y2_2.i;
            return new y2_2.a_2(info);
        }
        if (clazz.equals(DraftEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = e2_2.f;
            return new e2_2.a_2(info);
        }
        if (clazz.equals(EventInsertEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = m2_2.f;
            return new m2_2.a_2(info);
        }
        if (clazz.equals(LinkedValue.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = k4_2.p;
            return new k4_2.a_2(info);
        }
        if (clazz.equals(RoomStateEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = e3_2.l;
            return new e3_2.a_2(info);
        }
        if (clazz.equals(NotificationEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = a3_2.j;
            return new a3_2.a_2(info);
        }
        if (clazz.equals(PusherDataEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = i3_2.e;
            return new i3_2.a_2(info);
        }
        if (clazz.equals(UserEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = q4_2.g;
            return new q4_2.a_2(info);
        }
        if (clazz.equals(IgnoredUserEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = w2_2.d;
            return new w2_2.a_2(info);
        }
        if (clazz.equals(RoomMemberSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = a4_2.l;
            return new a4_2.a_2(info);
        }
        if (clazz.equals(BreadcrumbsEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = y1_2.f;
            return new y1_2.a_2(info);
        }
        if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = u4_2.f;
            return new u4_2.a_2(info);
        }
        if (clazz.equals(RoomEventKey.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = q3_2.f;
            return new q3_2.a_2(info);
        }
        if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = o3_2.k;
            return new o3_2.a_2(info);
        }
        if (clazz.equals(ReactionEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = g3_2.h;
            return new g3_2.a_2(info);
        }
        if (clazz.equals(RoomReadReceipts.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = u3_2.i;
            return new u3_2.a_2(info);
        }
        if (clazz.equals(ScalarTokenEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = g4_2.f;
            return new g4_2.a_2(info);
        }
        // The version entity is checked near the end, so a lookup for it passes through most of
        // the other comparisons first. That costs only comparisons, not correctness.
        if (clazz.equals(VersionEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = c4_2.K;
            return new c4_2.a_2(info);
        }
        if (clazz.equals(SyncEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = i4_2.e;
            return new i4_2.a_2(info);
        }
        if (clazz.equals(ReceiptEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = s3_2.i;
            return new s3_2.a_2(info);
        }
        if (clazz.equals(PushConditionEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = c3_2.g;
            return new c3_2.a_2(info);
        }
        if (clazz.equals(SettingsEntity.class)) {
            final OsObjectSchemaInfo expectedObjectSchemaInfo = a2_2.n;
            return new a2_2.a_2(info);
        }
        // Any class without a branch above reaches this point, including one added to the module
        // without a matching branch. The method never returns null, so callers can rely on getting
        // either column info or this exception.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
