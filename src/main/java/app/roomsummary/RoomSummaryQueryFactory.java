package app.roomsummary;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmModel;

import app.model2.c0_2;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

/**
 * Supplies the Realm query for room summaries; the data source's static helper builds it from the
 * stored query configuration on each call.
 */
public final class RoomSummaryQueryFactory<T extends RealmModel> implements ab.c_2.i_2<c0_2> {
    public final RoomSummaryDataSource dataSource;
    public final dh.d_2 queryConfig;

    public RoomSummaryQueryFactory(RoomSummaryDataSource roomSummaryDataSource, dh.d_2 queryConfig) {
        this.dataSource = roomSummaryDataSource;
        this.queryConfig = queryConfig;
    }

    @Override
    public final RealmQuery<c0_2> a(Realm realm) {
        RoomSummaryDataSource roomSummaryDataSource = this.dataSource;
        n6.e_2.e(realm, "it");
        // The query is rebuilt from this.queryConfig for every realm passed in.
        return RoomSummaryDataSource.a(roomSummaryDataSource, realm, this.queryConfig);
    }
}
