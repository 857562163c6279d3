/*
 * Monarchy query for room summaries in which RoomSummaryDataSource.buildQuery builds the Realm
 * query from the parameters held here. The filtering and ordering rules therefore come from the
 * data source, not from this class.
 */
package app.roomsummary;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmModel;

import model.RoomSummaryEntity;

import com.zhuinden.monarchy.Monarchy;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class RoomSummaryQueryFactory<T extends RealmModel> implements Monarchy.Query<RoomSummaryEntity> {
    public final RoomSummaryDataSource dataSource;
    /**
     * Fixed at construction, so a different filter needs a new factory.
     */
    public final dh.RoomSummaryQueryParams queryConfig;

    public RoomSummaryQueryFactory(RoomSummaryDataSource roomSummaryDataSource, dh.RoomSummaryQueryParams queryConfig) {
        this.dataSource = roomSummaryDataSource;
        this.queryConfig = queryConfig;
    }

    @Override
    public final RealmQuery<RoomSummaryEntity> createQuery(Realm realm) {
        Intrinsics.checkNotNullExpressionValue(realm, "it");
        // Builds a fresh query on each call, using the Realm passed in.
        return RoomSummaryDataSource.buildQuery(this.dataSource, realm, this.queryConfig);
    }
}
