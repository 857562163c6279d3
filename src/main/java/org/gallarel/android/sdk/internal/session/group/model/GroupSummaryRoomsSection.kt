package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The rooms section of a group summary.
 */
@JsonClass(generateAdapter = true)
data class GroupSummaryRoomsSection(
    @JvmField @Json(name = "total_room_count_estimate") val totalRoomCountEstimate: Int? = null,
    @JvmField @Json(name = "rooms") val rooms: List<String> = emptyList()
)
