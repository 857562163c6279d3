/*
 * Models the end of a call: its id, a version that defaults to 0, and an optional reason that
 * stays null when the key is absent.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The content of an m.call.hangup event, with the reason the call ended when one is given. */
@JsonClass(generateAdapter = true)
data class CallHangupContent(
    @Json(name = "call_id") @JvmField val callId: String,
    @Json(name = "version") @JvmField val version: Int = 0,
    @Json(name = "reason") @JvmField val reason: Reason? = null
) {
    /** Every reason the protocol defines: an unlisted one would make the whole hangup fail to parse. */
    @JsonClass(generateAdapter = false)
    enum class Reason {
        /**
         * Each constant is read from and written as its snake_case JSON name, so user_busy becomes
         * USER_BUSY; the Kotlin constant name never appears in the JSON.
         */
        @Json(name = "ice_failed") ICE_FAILED,
        @Json(name = "invite_timeout") INVITE_TIMEOUT,
        @Json(name = "user_hangup") USER_HANGUP,
        @Json(name = "user_media_failed") USER_MEDIA_FAILED,
        @Json(name = "user_busy") USER_BUSY,
        @Json(name = "unknown_error") UNKNOWN_ERROR
    }
}
