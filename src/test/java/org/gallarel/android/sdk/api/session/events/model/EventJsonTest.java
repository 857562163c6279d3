/*
 * Reads a list of sync events as List<Event> through a plain Moshi, round-tripping it, and checks
 * where each JSON key lands on Event.
 */
package org.gallarel.android.sdk.api.session.events.model;

import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

import org.junit.Test;

public class EventJsonTest {

    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void readsAndWritesSyncEvents() throws Exception {
        // The three events cover three cases: a full call invite, a redacted state event with an
        // empty state key, and a redaction event that names the first.
        List<Event> events = read(moshi, Types.newParameterizedType(List.class, Event.class), "[{\"type\":\"m.call.invite\",\"event_id\":\"$e1\",\"sender\":\"@bob:hs\","
                + "\"room_id\":\"!r:hs\",\"origin_server_ts\":1700000000123,\"content\":{\"call_id\":\"c1\",\"version\":0},"
                + "\"age\":5},"
                + "{\"type\":\"m.room.name\",\"state_key\":\"\",\"content\":{},\"unsigned\":{\"redacted_because\":{\"type\":\"m.room.redaction\"}}},"
                + "{\"type\":\"m.room.redaction\",\"redacts\":\"$e1\",\"content\":{}}]");

        Event invite = events.get(0);
        assertEquals("m.call.invite", invite.getType());
        assertEquals("$e1", invite.eventId);
        assertEquals("@bob:hs", invite.senderId);
        assertEquals("!r:hs", invite.roomId);
        // origin_server_ts is above the int range, so it must be read as a Long.
        assertEquals(Long.valueOf(1700000000123L), invite.originServerTs);
        assertEquals("c1", invite.content.get("call_id"));
        assertNull(invite.stateKey);
        assertFalse(invite.isRedacted());
        // An empty state_key stays the empty string, unlike the absent one above, which is null.
        assertEquals("", events.get(1).stateKey);
        // isRedacted is true here because unsigned carries redacted_because.
        assertTrue(events.get(1).isRedacted());
        assertEquals("$e1", events.get(2).redacts);
    }
}
