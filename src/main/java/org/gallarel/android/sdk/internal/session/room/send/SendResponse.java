/*
 * Holds the event id that the server returns, read from event_id by the generated Moshi adapter.
 * The constructor rejects a null id at once, so equals, hashCode and toString all rely on a
 * non-null value.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server's reply to a sent, redacted or related event: the event's id.
 */
@JsonClass(generateAdapter = true)
public final class SendResponse {
    public final String eventId;

    public SendResponse(@Json(name = "event_id") String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.eventId = eventId;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SendResponse && Objects.equals(eventId, ((SendResponse) o).eventId));
    }

    @Override
    public int hashCode() {
        return eventId.hashCode();
    }

    @Override
    public String toString() {
        return "SendResponse(eventId=" + eventId + ")";
    }
}
