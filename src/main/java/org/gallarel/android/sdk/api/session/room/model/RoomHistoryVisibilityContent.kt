/*
 * Carries who may read a room's history, parsed from history_visibility into
 * RoomHistoryVisibility, and null when absent.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomHistoryVisibilityContent(
    @Json(name = "history_visibility") @JvmField val historyVisibility: RoomHistoryVisibility? = null
)
