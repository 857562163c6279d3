/*
 * Checks the room directory request and response as JSON. PublicRoomsParams must write in a fixed
 * key order and read back equal. PublicRoomsResponse must fill in defaults for rooms that send
 * only an id, and must refuse a missing id or a null flag.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read;
import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonDataException;

import java.util.Collections;

import org.junit.Test;

public class RoomDirectoryJsonTest {

    @Test
    public void writesTheRequestAndReadsTheResponse() throws Exception {
        PublicRoomsParams params = new PublicRoomsParams(20, "tok", new PublicRoomsFilter("chess"), true, null);
        // The null fifth argument is left out of the written JSON rather than written as null.
        assertEquals("{\"limit\":20,\"since\":\"tok\",\"filter\":{\"generic_search_term\":\"chess\"},\"include_all_networks\":true}",
                write(PublicRoomsParams.class, params));
        assertEquals(params, read(PublicRoomsParams.class, write(PublicRoomsParams.class, params)));

        PublicRoomsResponse response = read(PublicRoomsResponse.class, "{\"next_batch\":\"n1\",\"total_room_count_estimate\":2,"
                + "\"chunk\":[{\"room_id\":\"!a:hs\",\"name\":\"Chess\",\"aliases\":[\"#chess:hs\"],\"num_joined_members\":12,"
                + "\"world_readable\":true,\"guest_can_join\":false,\"m.federate\":true,\"avatar_url\":\"mxc://hs/c\"},"
                + "{\"room_id\":\"!b:hs\"}]}");
        assertEquals("n1", response.nextBatch);
        assertEquals(Integer.valueOf(2), response.totalRoomCountEstimate);
        PublicRoom chess = response.chunk.get(0);
        assertEquals(Collections.singletonList("#chess:hs"), chess.aliases);
        assertEquals(12, chess.numJoinedMembers);
        // m.federate lands on isFederated.
        assertTrue(chess.worldReadable && chess.isFederated);
        // A room with only room_id gets 0 members, false for every flag and null for the rest.
        assertEquals(new PublicRoom(null, null, null, 0, "!b:hs", null, false, false, null, false), response.chunk.get(1));
        assertFalse(response.chunk.get(1).guestCanJoin);
    }

    @Test
    public void rejectsRoomsWithoutIdAndNullFlags() {
        // room_id is required in every chunk entry.
        assertThrows(JsonDataException.class, () -> read(PublicRoomsResponse.class, "{\"chunk\":[{\"name\":\"No id\"}]}"));
        // An explicit null for a flag is refused, even though an absent flag defaults to false.
        assertThrows(JsonDataException.class, () -> read(PublicRoom.class, "{\"room_id\":\"!a:hs\",\"world_readable\":null}"));
        // include_all_networks refuses null the same way.
        assertThrows(JsonDataException.class, () -> read(PublicRoomsParams.class, "{\"include_all_networks\":null}"));
    }
}
