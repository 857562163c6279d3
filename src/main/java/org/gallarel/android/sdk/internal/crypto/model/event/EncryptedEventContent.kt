package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * The content of an encrypted room event: the megolm cipher text, its session and sender, and the
 * relation that stays readable.
 */
@JsonClass(generateAdapter = true)
data class EncryptedEventContent(
    @Json(name = "algorithm")
    @JvmField val algorithm: String? = null,
    @Json(name = "ciphertext")
    @JvmField val cipherText: String? = null,
    @Json(name = "device_id")
    @JvmField val deviceId: String? = null,
    @Json(name = "sender_key")
    @JvmField val senderKey: String? = null,
    @Json(name = "session_id")
    @JvmField val sessionId: String? = null,
    @Json(name = "m.relates_to")
    @JvmField val relatesTo: RelationDefaultContent? = null
)
