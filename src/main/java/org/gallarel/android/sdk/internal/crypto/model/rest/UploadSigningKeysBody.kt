package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body that uploads the cross-signing keys, with the password auth.
 */
@JsonClass(generateAdapter = true)
data class UploadSigningKeysBody(
    @Json(name = "master_key")
    @JvmField val masterKey: RestKeyInfo? = null,
    @Json(name = "self_signing_key")
    @JvmField val selfSigningKey: RestKeyInfo? = null,
    @Json(name = "user_signing_key")
    @JvmField val userSigningKey: RestKeyInfo? = null,
    @Json(name = "auth")
    @JvmField val auth: UserPasswordAuth? = null
)
