/*
 * Gathers the room creation options into one immutable object whose fields map one to one onto
 * JSON keys. The constructor stores every argument unchecked, so any field may be null. The invite
 * list is kept by reference, not copied.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import com.squareup.moshi.Json;
import java.util.List;

/**
 * The body of a room creation: who sees the room, its alias, name and topic, whom it invites. It
 * has no JsonClass annotation and no adapter: Moshi reads and writes its public fields by
 * reflection.
 */
public final class CreateRoomBody {

    /**
     * The visibility string is kept as given; no allowed values are checked here.
     */
    @Json(name = "visibility")
    public final String visibility;

    @Json(name = "room_alias_name")
    public final String roomAliasName;

    @Json(name = "name")
    public final String name;

    @Json(name = "topic")
    public final String topic;

    /**
     * The Java name invitedUserIds maps to the JSON key invite, and the list is the caller's own
     * instance.
     */
    @Json(name = "invite")
    public final List<String> invitedUserIds;

    /**
     * A boxed Boolean, so it may be null, unlike a primitive, which Moshi would always write.
     */
    @Json(name = "is_direct")
    public final Boolean isDirect;

    @Json(name = "preset")
    public final String preset;

    public CreateRoomBody(String visibility, String roomAliasName, String name, String topic, List<String> invitedUserIds, Boolean isDirect, String preset) {
        this.visibility = visibility;
        this.roomAliasName = roomAliasName;
        this.name = name;
        this.topic = topic;
        this.invitedUserIds = invitedUserIds;
        this.isDirect = isDirect;
        this.preset = preset;
    }
}
