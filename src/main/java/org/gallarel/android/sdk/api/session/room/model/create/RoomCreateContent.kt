/*
 * Carries a room's creation details: its creator, its room version and, for an upgraded room, the
 * Predecessor it replaces. All three are optional.
 */
package org.gallarel.android.sdk.api.session.room.model.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomCreateContent(
    @Json(name = "creator") @JvmField val creator: String? = null,
    @Json(name = "room_version") @JvmField val roomVersion: String? = null,
    @Json(name = "predecessor") @JvmField val predecessor: Predecessor? = null
)
