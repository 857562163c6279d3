/*
 * Models a call answer: the call it belongs to, the callee's SDP, and a protocol version that
 * defaults to 0.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The content of an m.call.answer event: the callee's session description for a call. */
@JsonClass(generateAdapter = true)
data class CallAnswerContent(
    @Json(name = "call_id") @JvmField val callId: String,
    @Json(name = "answer") @JvmField val answer: Answer,
    @Json(name = "version") @JvmField val version: Int = 0
) {
    /**
     * type defaults to SdpType.ANSWER, so only sdp must be present; an answer without sdp fails
     * the whole parse.
     */
    @JsonClass(generateAdapter = true)
    data class Answer(
        @Json(name = "type") @JvmField val type: SdpType = SdpType.ANSWER,
        @Json(name = "sdp") @JvmField val sdp: String
    )
}
