package org.gallarel.android.sdk.internal.crypto.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The to-device content that tells of a new device and the rooms it shares.
 */
@JsonClass(generateAdapter = true)
data class NewDeviceContent(
    @Json(name = "device_id")
    @JvmField val deviceId: String? = null,
    @Json(name = "rooms")
    @JvmField val rooms: List<String>? = null
)
