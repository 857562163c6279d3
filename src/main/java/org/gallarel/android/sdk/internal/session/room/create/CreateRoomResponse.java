/*
 * Reads the room_id field of the server's reply into roomId. Moshi sets the final field by
 * reflection, so roomId stays null when the reply lacks that field.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import com.squareup.moshi.Json;

/**
 * The server's answer to a room creation or a join: the room's id. It has no JsonClass annotation
 * and no adapter: Moshi reads and writes its public fields by reflection.
 */
public final class CreateRoomResponse {

    @Json(name = "room_id")
    public final String roomId;

    public CreateRoomResponse(String roomId) {
        this.roomId = roomId;
    }
}
