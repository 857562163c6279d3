package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An encrypted attachment: where it is, how it is encrypted and the hashes of the cipher text.
 */
@JsonClass(generateAdapter = true)
data class EncryptedFileInfo(
    @Json(name = "url")
    @JvmField val url: String? = null,
    @Json(name = "mimetype")
    @JvmField val mimetype: String? = null,
    @Json(name = "key")
    @JvmField val key: EncryptedFileKey? = null,
    @Json(name = "iv")
    @JvmField val iv: String? = null,
    @Json(name = "hashes")
    @JvmField val hashes: Map<String, String>? = null,
    @Json(name = "v")
    @JvmField val v: String? = null
)
