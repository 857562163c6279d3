/*
 * Checks that a search reply is read down to each hit's event and context. It is then written and
 * read again, and both readings are checked field by field and compared with each other. Inputs
 * that lack required parts are refused with JsonDataException.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** A search reply: the hits, each with its event and context, read and written back. */
public class SearchResponseJsonTest {
    /**
     * One adapter serves both reading and writing in every test.
     */
    private final JsonAdapter<SearchResponse> adapter = new Moshi.Builder().build().adapter(SearchResponse.class);

    @Test
    public void searchResultsAreReadAndWrittenBack() throws IOException {
        // One hit, with one event before it, none after it and one user's profile info.
        String json = """
                {"search_categories":{"room_events":{"count":1,"highlights":["hello"],"next_batch":"nb1",
                  "results":[{"rank":0.5,
                    "result":{"type":"m.room.message","event_id":"$2:example.org","room_id":"!a:example.org","content":{"body":"hello there"}},
                    "context":{"start":"s1","end":"e1","events_after":[],
                      "events_before":[{"type":"m.room.message","event_id":"$1:example.org","content":{"body":"hi"}}],
                      "profile_info":{"@bob:example.org":{"displayname":"Bob"}}}}]}}}
                """;
        SearchResponse response = adapter.fromJson(json);
        // Reading the written output must give the same values, so the loop below checks both
        // objects.
        SearchResponse again = adapter.fromJson(adapter.toJson(response));
        for (SearchResponse read : List.of(response, again)) {
            SearchResponseRoomEvents events = read.searchCategories.roomEvents;
            assertEquals(Integer.valueOf(1), events.count);
            assertEquals(List.of("hello"), events.highlights);
            assertEquals("nb1", events.nextBatch);
            SearchResponseItem item = events.results.get(0);
            // rank is read as a Double, here 0.5.
            assertEquals(Double.valueOf(0.5), item.rank);
            // Event content is a map, so the body is looked up by key.
            assertEquals("hello there", item.event.content.get("body"));
            assertEquals("$1:example.org", item.context.eventsBefore.get(0).eventId);
            assertEquals(List.of(), item.context.eventsAfter);
            assertEquals("s1", item.context.start);
            // profile_info stays a map keyed by user id, with each value a map of profile fields.
            assertEquals(Map.of("@bob:example.org", Map.of("displayname", "Bob")), item.context.profileInfo);
        }
        // Whole-object equality shows the writing lost nothing the reader keeps.
        assertEquals(response, again);
    }

    @Test
    public void categoriesEventAndContextListsAreRequired() {
        // An empty object lacks search_categories.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{}"));
        // The hit has only a rank, with no result event or context, and is refused.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"search_categories\":{\"room_events\":{\"results\":[{\"rank\":1.0}]}}}"));
        // Refused: the result object carries none of its keys, and the context lacks events_after.
        assertThrows(JsonDataException.class, () -> adapter.fromJson(
                "{\"search_categories\":{\"room_events\":{\"results\":[{\"result\":{},\"context\":{\"events_before\":[]}}]}}}"));
    }
}
