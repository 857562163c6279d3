package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The decrypted olm payload: its room, sender, recipient and their keys.
 */
@JsonClass(generateAdapter = true)
data class OlmPayloadContent(
    @Json(name = "room_id")
    @JvmField val roomId: String? = null,
    @Json(name = "sender")
    @JvmField val sender: String? = null,
    @Json(name = "recipient")
    @JvmField val recipient: String? = null,
    @Json(name = "recipient_keys")
    @JvmField val recipientKeys: Map<String, String>? = null,
    @Json(name = "keys")
    @JvmField val keys: Map<String, String>? = null
)
