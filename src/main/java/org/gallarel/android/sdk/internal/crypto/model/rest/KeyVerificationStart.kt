package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The start message of a verification.
 */
@JsonClass(generateAdapter = true)
data class KeyVerificationStart(
    @Json(name = "from_device")
    @JvmField val fromDevice: String? = null,
    @Json(name = "method")
    @JvmField val method: String? = null,
    @Json(name = "transaction_id")
    @JvmField val transactionId: String? = null,
    @Json(name = "key_agreement_protocols")
    @JvmField val keyAgreementProtocols: List<String>? = null,
    @Json(name = "hashes")
    @JvmField val hashes: List<String>? = null,
    @Json(name = "message_authentication_codes")
    @JvmField val messageAuthenticationCodes: List<String>? = null,
    @Json(name = "short_authentication_string")
    @JvmField val shortAuthenticationString: List<String>? = null,
    @Json(name = "secret")
    @JvmField val secret: String? = null
)
