/*
 * Models the ICE candidates sent for one call; an event without candidates decodes to an empty
 * list, and one without a version to 0.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The content of an m.call.candidates event: ICE candidates for a call. */
@JsonClass(generateAdapter = true)
data class CallCandidatesContent(
    @Json(name = "call_id") @JvmField val callId: String,
    @Json(name = "candidates") @JvmField val candidates: List<Candidate> = emptyList(),
    @Json(name = "version") @JvmField val version: Int = 0
) {
    /**
     * Each candidate needs all three fields; sdpMid and sdpMLineIndex tie the candidate line to
     * one media section of the SDP.
     */
    @JsonClass(generateAdapter = true)
    data class Candidate(
        @Json(name = "sdpMid") @JvmField val sdpMid: String,
        @Json(name = "sdpMLineIndex") @JvmField val sdpMLineIndex: Int,
        @Json(name = "candidate") @JvmField val candidate: String
    )
}
