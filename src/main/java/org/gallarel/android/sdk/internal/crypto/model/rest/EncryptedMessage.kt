package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An olm-encrypted to-device message.
 */
@JsonClass(generateAdapter = true)
data class EncryptedMessage(
    @Json(name = "algorithm")
    @JvmField val algorithm: String? = null,
    @Json(name = "sender_key")
    @JvmField val senderKey: String? = null,
    @Json(name = "ciphertext")
    @JvmField val cipherText: Map<String, Any>? = null
)
