/*
 * Models an incoming call offer in which every field may be null. isVoiceCall looks for m=video in
 * the SDP text; a null offer or sdp makes the chain null, and null != true holds, so such an
 * invite counts as a voice call too.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The content of an m.call.invite event: the caller's offer and how long it stays valid, in ms. */
@JsonClass(generateAdapter = true)
data class CallInviteContent(
    @Json(name = "call_id") @JvmField val callId: String?,
    @Json(name = "offer") @JvmField val offer: Offer?,
    @Json(name = "version") @JvmField val version: Int? = 0,
    @Json(name = "lifetime") @JvmField val lifetime: Int?
) {
    /**
     * type becomes SdpType.OFFER only when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Offer(
        @Json(name = "type") @JvmField val type: SdpType? = SdpType.OFFER,
        @Json(name = "sdp") @JvmField val sdp: String?
    )

    /** A call whose offer has no video media line is a voice call. */
    fun isVoiceCall(): Boolean = offer?.sdp?.contains("m=video") != true
}
