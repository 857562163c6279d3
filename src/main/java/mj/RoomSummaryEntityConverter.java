/*
 * Copies a stored room summary into a RoomSummary, field by field.
 */
package mj;

import java.util.ArrayList;

import model.RoomSummaryEntity;

import org.gallarel.android.sdk.api.session.room.model.Membership;

import room.RoomSummary;

/**
 * The converter of stored room summaries: {@code toRoomSummary} gives the RoomSummary of an entity.
 */
public final class RoomSummaryEntityConverter {

    public RoomSummary toRoomSummary(RoomSummaryEntity entity) {
        // Membership.valueOf needs the stored string to be an exact constant name. The member ids
        // are copied into a new ArrayList, so the summary does not share the entity's list.
        return new RoomSummary(entity.getRoomId(), entity.getDisplayName(), entity.getTopic(), entity.isDirect(),
                entity.getNotificationCount(), Membership.valueOf(entity.getMembershipStr()),
                new ArrayList<>(entity.getOtherMemberIds()), entity.getReadMarkerId());
    }
}
