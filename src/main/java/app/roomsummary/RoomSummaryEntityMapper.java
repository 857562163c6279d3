package app.roomsummary;

import app.model2.c0_2;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

/**
 * Same conversion as RoomSummaryMapper; input must be a c0_2 or the cast throws.
 */
public final class RoomSummaryEntityMapper<R, T> implements ab.c_2.h_2 {
    public final RoomSummaryDataSource dataSource;

    public RoomSummaryEntityMapper(RoomSummaryDataSource roomSummaryDataSource) {
        this.dataSource = roomSummaryDataSource;
    }

    @Override
    public Object a(Object obj) {
        c0_2 entity = (c0_2) obj;
        mj.e_2 mapper = this.dataSource.b;
        n6.e_2.e(entity, "it");
        return mapper.a(entity);
    }
}
