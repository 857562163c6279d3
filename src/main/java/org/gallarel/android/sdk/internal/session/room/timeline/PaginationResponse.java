/*
 * Holds one timeline page: the start and end tokens bound the page, chunk carries its events, and
 * state carries the state events, stored as stateEvents. Nothing is checked, so end or either list
 * may be null.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import com.squareup.moshi.Json;
import java.util.List;
import org.gallarel.android.sdk.api.session.events.model.Event;

/**
 * A page of a room's timeline: its tokens, its events and the state they need. It has no JsonClass
 * annotation and no adapter: Moshi reads and writes its public fields by reflection.
 */
public final class PaginationResponse {

    @Json(name = "start")
    public final String start;

    @Json(name = "end")
    public final String end;

    @Json(name = "chunk")
    public final List<Event> chunk;

    @Json(name = "state")
    public final List<Event> stateEvents;

    public PaginationResponse(String start, String end, List<Event> chunk, List<Event> stateEvents) {
        this.start = start;
        this.end = end;
        this.chunk = chunk;
        this.stateEvents = stateEvents;
    }
}
