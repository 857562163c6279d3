package mj;

import java.util.ArrayList;

import model.RoomSummaryEntity;

import org.gallarel.android.sdk.api.session.room.model.Membership;

import room.RoomSummary;

/**
 * The mapper of stored room summaries, under the names its callers use: {@code a} gives the
 * RoomSummary of an entity.
 */
public final class e_2 {

    public RoomSummary a(RoomSummaryEntity entity) {
        return new RoomSummary(entity.getRoomId(), entity.getDisplayName(), entity.getTopic(), entity.isDirect(),
                entity.getNotificationCount(), Membership.valueOf(entity.getMembershipStr()),
                new ArrayList<>(entity.getOtherMemberIds()), entity.getReadMarkerId());
    }
}
