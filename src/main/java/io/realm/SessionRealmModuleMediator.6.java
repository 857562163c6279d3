package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import model.AccountEntity;
import app.model2.BreadcrumbsEntity;
import app.model2.CurrentStateEventEntity;
import app.model2.DraftEntity;
import app.model2.EditAggregatedSummaryEntity;
import model.EventAnnotationEntity;
import app.model2.EventEntity;
import app.model2.EventInsertEntity;
import model.FilterEntity;
import app.model2.GroupEntity;
import app.model2.IgnoredUserEntity;
import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;
import app.model2.PendingThreePidEntity;
import model.PresenceEntity;
import model.ProfileEntity;
import model.PublicRoomEntity;
import app.model2.PushConditionEntity;
import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import model.ReactionAggregatedSummaryEntity;
import model.ReactionEntity;
import app.model2.ReceiptEntity;
import app.model2.ReferencesAggregatedSummaryEntity;
import model.RoomEntity;
import app.model2.RoomEventKey;
import app.model2.RoomMemberSummaryEntity;
import app.model2.RoomReadReceipts;
import model.RoomTagEntity;
import app.model2.ScalarTokenEntity;
import model.ServerConfigEntity;
import app.model2.SyncEntity;
import model.SyncStateEntity;
import app.model2.UserAccountDataEntity;
import app.model2.UserEntity;
import model.WellknownIntegrationManagerConfigEntity;

/**
 * Every model class handled by this mediator needs its own branch in both newInstance and j.
 * Adding a model class means extending both chains.
 */
@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    public static final Set<Class<? extends RealmModel>> a;

    /**
     * Creates the proxy instance for a model class by checking it against the 37 classes of this
     * module one at a time. A class that matches no branch causes an exception, and the object
     * context is cleared in every case.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled before the proxy is constructed so the constructor can pick up the
        // realm, row and column info. It is cleared in the finally block, so no later construction
        // on the same context sees stale values, even when this call throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This runs before the null check, so a null class still passes through the finally
            // block and leaves the context cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // A null class fails here with this message, and no proxy is created.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            // Matching uses exact class equality, so a subclass or an already-proxied class never
            // matches a branch and ends in the exception below. Branch order has no effect because
            // at most one branch can match.
            if (clazz.equals(RoomEntity.class)) {
                return clazz.cast(new s2_2());
            } else if (clazz.equals(EventAnnotationEntity.class)) {
                return clazz.cast(new i2_2());
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                return clazz.cast(new g2_2());
            } else if (clazz.equals(PublicRoomEntity.class)) {
                return clazz.cast(new u2_2());
            } else if (clazz.equals(EventEntity.class)) {
                return clazz.cast(new k2_2());
            } else if (clazz.equals(GroupEntity.class)) {
                return clazz.cast(new q2_2());
            } else if (clazz.equals(ProfileEntity.class)) {
                return clazz.cast(new y3_2());
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                return clazz.cast(new m4_2());
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                return clazz.cast(new w3_2());
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                return clazz.cast(new c2_2());
            } else if (clazz.equals(ServerConfigEntity.class)) {
                return clazz.cast(new s4_2());
            } else if (clazz.equals(PusherEntity.class)) {
                return clazz.cast(new k3_2());
            } else if (clazz.equals(LinkedList.class)) {
                return clazz.cast(new o4_2());
            } else if (clazz.equals(FilterEntity.class)) {
                return clazz.cast(new o2_2());
            } else if (clazz.equals(LinkedItem.class)) {
                return clazz.cast(new e4_2());
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                return clazz.cast(new y2_2());
            } else if (clazz.equals(DraftEntity.class)) {
                return clazz.cast(new e2_2());
            } else if (clazz.equals(EventInsertEntity.class)) {
                return clazz.cast(new m2_2());
            } else if (clazz.equals(LinkedValue.class)) {
                return clazz.cast(new k4_2());
            } else if (clazz.equals(RoomTagEntity.class)) {
                return clazz.cast(new e3_2());
            } else if (clazz.equals(PresenceEntity.class)) {
                return clazz.cast(new a3_2());
            } else if (clazz.equals(PusherDataEntity.class)) {
                return clazz.cast(new i3_2());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new q4_2());
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                return clazz.cast(new w2_2());
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                return clazz.cast(new a4_2());
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                return clazz.cast(new y1_2());
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                return clazz.cast(new u4_2());
            } else if (clazz.equals(RoomEventKey.class)) {
                return clazz.cast(new q3_2());
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                return clazz.cast(new o3_2());
            } else if (clazz.equals(ReactionEntity.class)) {
                return clazz.cast(new g3_2());
            } else if (clazz.equals(RoomReadReceipts.class)) {
                return clazz.cast(new u3_2());
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                return clazz.cast(new g4_2());
            } else if (clazz.equals(SyncStateEntity.class)) {
                return clazz.cast(new c4_2());
            } else if (clazz.equals(SyncEntity.class)) {
                return clazz.cast(new i4_2());
            } else if (clazz.equals(ReceiptEntity.class)) {
                return clazz.cast(new s3_2());
            } else if (clazz.equals(PushConditionEntity.class)) {
                return clazz.cast(new c3_2());
            } else if (clazz.equals(AccountEntity.class)) {
                return clazz.cast(new a2_2());
            } else {
                // getMissingProxyClassException returns the exception instead of throwing it, so
                // the throw here is what ends the call.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs on the return path and on the throw path alike.
            objectContext.clear();
        }
    }

    public SessionRealmModuleMediator() {}

    /**
     * Every call returns the same set instance, so callers share it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return a;
    }

    // Writes the given object into the realm through the proxy of its model class.
    @Override
    public void j(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; the model class is the one they extend.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // This chain must list the same 37 model classes as newInstance. A class that has a branch
        // there but not here can be created but not written.
        if (clazz.equals(RoomEntity.class)) {
            s2_2.X6(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(EventAnnotationEntity.class)) {
            i2_2.Z6(realm, (EventAnnotationEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            g2_2.Z6(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PublicRoomEntity.class)) {
            u2_2.W6(realm, (PublicRoomEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            k2_2.a7(realm, (EventEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            q2_2.X6(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(ProfileEntity.class)) {
            y3_2.Y6(realm, (ProfileEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            m4_2.W6(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            w3_2.Z6(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            c2_2.X6(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(ServerConfigEntity.class)) {
            s4_2.W6(realm, (ServerConfigEntity) object, cache);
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
        } else if (clazz.equals(RoomTagEntity.class)) {
            e3_2.a7(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(PresenceEntity.class)) {
            a3_2.Z6(realm, (PresenceEntity) object, cache);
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
        } else if (clazz.equals(ReactionEntity.class)) {
            g3_2.Y6(realm, (ReactionEntity) object, cache);
        } else if (clazz.equals(RoomReadReceipts.class)) {
            u3_2.a7(realm, (RoomReadReceipts) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            g4_2.Y6(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(SyncStateEntity.class)) {
            c4_2.Z6(realm, (SyncStateEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            i4_2.Y6(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReceiptEntity.class)) {
            s3_2.a7(realm, (ReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            c3_2.Z6(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(AccountEntity.class)) {
            a2_2.a7(realm, (AccountEntity) object, cache);
        } else {
            // An unknown class throws before anything is written to the realm.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean m() {
        return true;
    }

}
