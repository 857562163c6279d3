package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The users whose devices changed, or who left all shared encrypted rooms, since the last sync.
 */
@JsonClass(generateAdapter = true)
data class DeviceListResponse(
    @JvmField @Json(name = "changed") val changed: List<String> = emptyList(),
    @JvmField @Json(name = "left") val left: List<String> = emptyList()
)
