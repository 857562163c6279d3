package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The password stage of interactive auth.
 */
@JsonClass(generateAdapter = true)
data class UserPasswordAuth(
    @Json(name = "session")
    @JvmField val session: String? = null,
    @Json(name = "type")
    @JvmField val type: String? = null,
    @Json(name = "user")
    @JvmField val user: String? = null,
    @Json(name = "password")
    @JvmField val password: String? = null
)
