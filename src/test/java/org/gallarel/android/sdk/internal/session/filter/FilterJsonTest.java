/*
 * Checks that a sync filter built from nested RoomEventFilter, RoomFilter and EventFilter objects
 * is written to JSON with only its set keys, and is read back equal. It also checks that the
 * filter id reply requires filter_id.
 */
package org.gallarel.android.sdk.internal.session.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

/** The sync filter body sent to the server, and the filter id it returns. */
public class FilterJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void filterBodyIsWrittenAndTheReturnedIdRead() throws IOException {
        // Positional arguments: only limit 10, not_types, contains_url and lazy_load_members are
        // set here, and every null is left out of the written JSON.
        RoomEventFilter timeline = new RoomEventFilter(10, null, List.of("m.room.member"), null, null, null, null, true, true);
        // Only lazy_load_members is set, so the state object is written with that key alone.
        RoomEventFilter state = new RoomEventFilter(null, null, null, null, null, null, null, null, true);
        RoomFilter room = new RoomFilter(null, List.of("!a:example.org"), null, false, state, timeline, null);
        EventFilter presence = new EventFilter(0, null, null, List.of("m.presence"), null);
        // The first and fourth arguments are null, so the top-level object holds just
        // event_format, presence and room.
        Filter filter = new Filter(null, "client", presence, null, room);
        String json = moshi.adapter(Filter.class).toJson(filter);
        // The exact string pins both the key names and the order in which they are written.
        assertEquals("{\"event_format\":\"client\",\"presence\":{\"limit\":0,\"types\":[\"m.presence\"]},"
                + "\"room\":{\"rooms\":[\"!a:example.org\"],\"include_leave\":false,"
                + "\"state\":{\"lazy_load_members\":true},"
                + "\"timeline\":{\"limit\":10,\"not_types\":[\"m.room.member\"],\"contains_url\":true,\"lazy_load_members\":true}}}", json);
        // Reading the output yields an equal filter, so no set value is lost or renamed.
        assertEquals(filter, moshi.adapter(Filter.class).fromJson(json));

        // filter_id is read as a string, here 42.
        assertEquals("42", moshi.adapter(FilterResponse.class).fromJson("{\"filter_id\":\"42\"}").filterId);
    }

    @Test
    public void filterIdIsRequired() {
        assertThrows(JsonDataException.class, () -> moshi.adapter(FilterResponse.class).fromJson("{}"));
        // An explicit null filter_id is refused just like an absent one.
        assertThrows(JsonDataException.class, () -> moshi.adapter(FilterResponse.class).fromJson("{\"filter_id\":null}"));
    }
}
