package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The cancel message of a verification.
 */
@JsonClass(generateAdapter = true)
data class KeyVerificationCancel(
    @Json(name = "transaction_id")
    @JvmField val transactionId: String? = null,
    @Json(name = "code")
    @JvmField val code: String? = null,
    @Json(name = "reason")
    @JvmField val reason: String? = null
)
