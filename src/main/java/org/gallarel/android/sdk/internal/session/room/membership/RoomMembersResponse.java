/*
 * Holds the member events that a room's member list returns under the JSON key chunk, exposed here
 * as roomMemberEvents. The list is kept exactly as read and is null when chunk is absent.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import com.squareup.moshi.Json;
import java.util.List;
import org.gallarel.android.sdk.api.session.events.model.Event;

/**
 * The member events of a room. It has no JsonClass annotation and no adapter: Moshi reads and
 * writes its public fields by reflection.
 */
public final class RoomMembersResponse {

    @Json(name = "chunk")
    public final List<Event> roomMemberEvents;

    public RoomMembersResponse(List<Event> roomMemberEvents) {
        this.roomMemberEvents = roomMemberEvents;
    }
}
