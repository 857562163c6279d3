/*
 * Models one page of the public room directory: chunk holds the rooms, next_batch and prev_batch
 * are tokens for the neighbouring pages, and the room total is an estimate.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicRoomsResponse(
    @Json(name = "next_batch") @JvmField val nextBatch: String? = null,
    @Json(name = "prev_batch") @JvmField val prevBatch: String? = null,
    @Json(name = "chunk") @JvmField val chunk: List<PublicRoom>? = null,
    @Json(name = "total_room_count_estimate") @JvmField val totalRoomCountEstimate: Int? = null
)
