package app.roomsummary;

import model.RoomSummaryEntity;

import com.zhuinden.monarchy.Monarchy;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

/**
 * Converts each room summary entity with the data source's mapper; any input that is not a
 * RoomSummaryEntity fails the cast.
 */
public final class RoomSummaryMapper<R, T> implements Monarchy.Mapper {
    public final RoomSummaryDataSource dataSource;

    public RoomSummaryMapper(RoomSummaryDataSource roomSummaryDataSource) {
        this.dataSource = roomSummaryDataSource;
    }

    @Override
    public Object map(Object obj) {
        RoomSummaryEntity entity = (RoomSummaryEntity) obj;
        Intrinsics.checkNotNullExpressionValue(entity, "it");
        return this.dataSource.roomSummaryEntityConverter.toRoomSummary(entity);
    }
}
