package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The room part of a sync filter.
 */
@JsonClass(generateAdapter = true)
data class RoomFilter(
    @JvmField @Json(name = "not_rooms") val notRooms: List<String>? = null,
    @JvmField @Json(name = "rooms") val rooms: List<String>? = null,
    @JvmField @Json(name = "ephemeral") val ephemeral: RoomEventFilter? = null,
    @JvmField @Json(name = "include_leave") val includeLeave: Boolean? = null,
    @JvmField @Json(name = "state") val state: RoomEventFilter? = null,
    @JvmField @Json(name = "timeline") val timeline: RoomEventFilter? = null,
    @JvmField @Json(name = "account_data") val accountData: RoomEventFilter? = null
)
