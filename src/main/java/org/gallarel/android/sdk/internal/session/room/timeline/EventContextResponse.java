/*
 * Holds the result of a context lookup: the target event, the events before and after it, and the
 * start and end tokens that mark where that window begins and ends. The room state list is kept
 * apart from the timeline lists. Every field is stored unchecked, so any of them may be null.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import com.squareup.moshi.Json;
import java.util.List;
import org.gallarel.android.sdk.api.session.events.model.Event;

/**
 * An event with the events before and after it, the page tokens on both sides and the room state.
 * It has no JsonClass annotation and no adapter: Moshi reads and writes its public fields by
 * reflection.
 */
public final class EventContextResponse {

    @Json(name = "event")
    public final Event event;

    @Json(name = "start")
    public final String start;

    @Json(name = "events_before")
    public final List<Event> eventsBefore;

    @Json(name = "events_after")
    public final List<Event> eventsAfter;

    @Json(name = "end")
    public final String end;

    /**
     * The Java name stateEvents maps to the JSON key state.
     */
    @Json(name = "state")
    public final List<Event> stateEvents;

    public EventContextResponse(Event event, String start, List<Event> eventsBefore, List<Event> eventsAfter, String end, List<Event> stateEvents) {
        this.event = event;
        this.start = start;
        this.eventsBefore = eventsBefore;
        this.eventsAfter = eventsAfter;
        this.end = end;
        this.stateEvents = stateEvents;
    }
}
