package org.gallarel.android.sdk.internal.crypto.algorithms.olm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The result of decrypting an olm message: the payload, the keys its sender claims and the
 * forwarding chain.
 */
@JsonClass(generateAdapter = true)
data class OlmDecryptionResult(
    @Json(name = "payload")
    @JvmField val payload: Map<String, Any>? = null,
    @Json(name = "keysClaimed")
    @JvmField val keysClaimed: Map<String, String>? = null,
    @Json(name = "senderKey")
    @JvmField val senderKey: String? = null,
    @Json(name = "forwardingCurve25519KeyChain")
    @JvmField val forwardingCurve25519KeyChain: List<String>? = null
)
