/*
 * Holds one event in nine public final fields set once by the constructor. isRedacted looks only
 * at the unsigned map, and equals, hashCode and toString all cover the same nine fields, so two
 * events with equal values compare equal and hash alike.
 */
package org.gallarel.android.sdk.api.session.events.model;

import com.squareup.moshi.Json;

import java.util.Map;
import java.util.Objects;

/**
 * A chat client event as the server sends it in sync, search and room responses. It has no
 * JsonClass annotation and no adapter: Moshi reads and writes its public fields by reflection,
 * under their Json names. Absent keys are left null.
 */
public final class Event {

    @Json(name = "type")
    public final String type;

    @Json(name = "event_id")
    public final String eventId;

    @Json(name = "content")
    public final Map<String, Object> content;

    /**
     * Boxed, so an event without origin_server_ts holds null, not 0.
     */
    @Json(name = "origin_server_ts")
    public final Long originServerTs;

    /**
     * The Json name sender maps to senderId, so the field name differs from the key.
     */
    @Json(name = "sender")
    public final String senderId;

    @Json(name = "state_key")
    public final String stateKey;

    @Json(name = "room_id")
    public final String roomId;

    @Json(name = "unsigned")
    public final Map<String, Object> unsigned;

    @Json(name = "redacts")
    public final String redacts;

    public Event(String type, String eventId, Map<String, Object> content, Long originServerTs, String senderId,
                 String stateKey, String roomId, Map<String, Object> unsigned, String redacts) {
        this.type = type;
        this.eventId = eventId;
        this.content = content;
        this.originServerTs = originServerTs;
        this.senderId = senderId;
        this.stateKey = stateKey;
        this.roomId = roomId;
        this.unsigned = unsigned;
        this.redacts = redacts;
    }

    public String getType() {
        return type;
    }

    /** The server marks a redacted event with the redaction in unsigned.redacted_because. */
    public boolean isRedacted() {
        // For unsigned = {redacted_because: {...}} this gives true; a missing unsigned map, a
        // missing key or a key mapped to null all give false.
        return unsigned != null && unsigned.get("redacted_because") != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Event)) {
            return false;
        }
        Event event = (Event) other;
        // Maps are compared by Map.equals, so content or unsigned maps with the same entries in
        // another order still match; a null field matches only a null field.
        return Objects.equals(type, event.type) && Objects.equals(eventId, event.eventId)
                && Objects.equals(content, event.content) && Objects.equals(originServerTs, event.originServerTs)
                && Objects.equals(senderId, event.senderId) && Objects.equals(stateKey, event.stateKey)
                && Objects.equals(roomId, event.roomId) && Objects.equals(unsigned, event.unsigned)
                && Objects.equals(redacts, event.redacts);
    }

    @Override
    public int hashCode() {
        // Built from the same nine fields as equals, so equal events give equal hashes.
        return Objects.hash(type, eventId, content, originServerTs, senderId, stateKey, roomId, unsigned, redacts);
    }

    @Override
    public String toString() {
        return "Event(type=" + type + ", eventId=" + eventId + ", content=" + content + ", originServerTs="
                + originServerTs + ", senderId=" + senderId + ", stateKey=" + stateKey + ", roomId=" + roomId
                + ", unsigned=" + unsigned + ", redacts=" + redacts + ")";
    }
}
