package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of an olm-encrypted to-device event: one cipher text per recipient key.
 */
@JsonClass(generateAdapter = true)
data class OlmEventContent(
    @Json(name = "ciphertext")
    @JvmField val cipherText: Map<String, Any>? = null,
    @Json(name = "sender_key")
    @JvmField val senderKey: String? = null
)
