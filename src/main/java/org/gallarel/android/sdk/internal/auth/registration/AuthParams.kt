package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The auth object of an interactive-auth stage: its type, the session and the stage's answer.
 */
@JsonClass(generateAdapter = true)
data class AuthParams(
    @Json(name = "type")
    @JvmField val type: String,
    @Json(name = "session")
    @JvmField val session: String?,
    @Json(name = "response")
    @JvmField val response: String? = null,
    @Json(name = "threepid_creds")
    @JvmField val threePidCredentials: ThreePidCredentials? = null
)
