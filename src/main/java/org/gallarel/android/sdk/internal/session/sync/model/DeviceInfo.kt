package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One of the user's devices, as the devices list returns it.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @JvmField @Json(name = "user_id") val userId: String? = null,
    @JvmField @Json(name = "device_id") val deviceId: String? = null,
    @JvmField @Json(name = "display_name") val displayName: String? = null,
    @JvmField @Json(name = "last_seen_ts") val lastSeenTs: Long = 0,
    @JvmField @Json(name = "last_seen_ip") val lastSeenIp: String? = null
)
