/*
 * Holds one page of events related to an event, together with that event and the tokens for the
 * pages on either side of it. Nothing is checked, so any field may be null.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import com.squareup.moshi.Json;
import java.util.List;
import org.gallarel.android.sdk.api.session.events.model.Event;

/**
 * The events that relate to an event, with that event, and the page tokens. It has no JsonClass
 * annotation and no adapter: Moshi reads and writes its public fields by reflection.
 */
public final class RelationsResponse {

    /**
     * The Java name chunks maps to the JSON key chunk, which holds the related events of this
     * page.
     */
    @Json(name = "chunk")
    public final List<Event> chunks;

    @Json(name = "original_event")
    public final Event originalEvent;

    /**
     * The two page tokens are kept exactly as the server sends them; nothing here reads or changes
     * them.
     */
    @Json(name = "next_batch")
    public final String nextBatch;

    @Json(name = "prev_batch")
    public final String prevBatch;

    public RelationsResponse(List<Event> chunks, Event originalEvent, String nextBatch, String prevBatch) {
        this.chunks = chunks;
        this.originalEvent = originalEvent;
        this.nextBatch = nextBatch;
        this.prevBatch = prevBatch;
    }
}
