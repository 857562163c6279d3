package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body that uploads a device's keys and one-time keys.
 */
@JsonClass(generateAdapter = true)
data class KeysUploadBody(
    @Json(name = "device_keys")
    @JvmField val deviceKeys: DeviceKeys? = null,
    @Json(name = "one_time_keys")
    @JvmField val oneTimeKeys: Map<String, Any>? = null
)
