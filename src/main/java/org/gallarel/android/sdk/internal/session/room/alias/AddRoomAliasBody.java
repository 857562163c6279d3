/*
 * Serializes to a one-field object keyed room_id. The constructor stores the room id as given,
 * null included, with no check.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import com.squareup.moshi.Json;

/**
 * The body that points a new room alias at a room. It has no JsonClass annotation and no adapter:
 * Moshi reads and writes its public fields by reflection.
 */
public final class AddRoomAliasBody {

    @Json(name = "room_id")
    public final String roomId;

    public AddRoomAliasBody(String roomId) {
        this.roomId = roomId;
    }
}
