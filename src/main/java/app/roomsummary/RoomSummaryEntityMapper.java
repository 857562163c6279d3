/*
 * Monarchy mapper that turns each Realm room summary entity into a room summary using the data
 * source's converter.
 */
package app.roomsummary;

import model.RoomSummaryEntity;

import com.zhuinden.monarchy.Monarchy;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

/**
 * Same conversion as RoomSummaryMapper; input must be a RoomSummaryEntity or the cast throws.
 */
public final class RoomSummaryEntityMapper<R, T> implements Monarchy.Mapper {
    /**
     * Used only for its roomSummaryEntityConverter field, which is read again on every map call.
     */
    public final RoomSummaryDataSource dataSource;

    public RoomSummaryEntityMapper(RoomSummaryDataSource roomSummaryDataSource) {
        this.dataSource = roomSummaryDataSource;
    }

    @Override
    public Object map(Object obj) {
        // Monarchy's raw Mapper passes the object untyped, so the cast sets the type, and a null
        // entity fails the check below.
        RoomSummaryEntity entity = (RoomSummaryEntity) obj;
        Intrinsics.checkNotNullExpressionValue(entity, "it");
        return this.dataSource.roomSummaryEntityConverter.toRoomSummary(entity);
    }
}
