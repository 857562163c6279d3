package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The registration request body.
 */
@JsonClass(generateAdapter = true)
data class RegistrationParams(
    @Json(name = "auth")
    @JvmField val auth: AuthParams? = null,
    @Json(name = "username")
    @JvmField val username: String? = null,
    @Json(name = "password")
    @JvmField val password: String? = null,
    @Json(name = "initial_device_display_name")
    @JvmField val initialDeviceDisplayName: String? = null,
    @Json(name = "x_show_msisdn")
    @JvmField val xShowMsisdn: Boolean? = null
)
