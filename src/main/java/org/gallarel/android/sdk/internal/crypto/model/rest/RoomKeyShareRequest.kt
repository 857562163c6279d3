package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of a room key request to-device event.
 */
@JsonClass(generateAdapter = true)
data class RoomKeyShareRequest(
    @Json(name = "action")
    @JvmField val action: String? = null,
    @Json(name = "requesting_device_id")
    @JvmField val requestingDeviceId: String? = null,
    @Json(name = "request_id")
    @JvmField val requestId: String? = null,
    @Json(name = "body")
    @JvmField val body: RoomKeyRequestBody? = null
)
