package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.session.sync.model.DeviceInfo

/**
 * The user's devices, as the devices list returns them.
 */
@JsonClass(generateAdapter = true)
data class DevicesListResponse(
    @Json(name = "devices")
    @JvmField val devices: List<DeviceInfo>? = null
)
