package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body that asks for a token to add an email address or a phone number during registration.
 */
@JsonClass(generateAdapter = true)
data class AddThreePidRegistrationParams(
    @Json(name = "client_secret")
    @JvmField val clientSecret: String,
    @Json(name = "send_attempt")
    @JvmField val sendAttempt: Int,
    @Json(name = "next_link")
    @JvmField val nextLink: String? = null,
    @Json(name = "id_server")
    @JvmField val idServer: String? = null,
    @Json(name = "email")
    @JvmField val email: String? = null,
    @Json(name = "country")
    @JvmField val country: String? = null,
    @Json(name = "phone_number")
    @JvmField val phoneNumber: String? = null
)
