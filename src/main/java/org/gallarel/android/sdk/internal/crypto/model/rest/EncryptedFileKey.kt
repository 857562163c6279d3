package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key of an encrypted attachment, as a JSON web key.
 */
@JsonClass(generateAdapter = true)
data class EncryptedFileKey(
    @Json(name = "alg")
    @JvmField val alg: String? = null,
    @Json(name = "ext")
    @JvmField val ext: Boolean? = null,
    @Json(name = "key_ops")
    @JvmField val keyOps: List<String>? = null,
    @Json(name = "kty")
    @JvmField val kty: String? = null,
    @Json(name = "k")
    @JvmField val k: String? = null
)
