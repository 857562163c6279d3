package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The timeline of one room in a sync response; limited means earlier events were left out.
 */
@JsonClass(generateAdapter = true)
data class RoomSyncTimeline(
    @JvmField @Json(name = "events") val events: List<Event> = emptyList(),
    @JvmField @Json(name = "limited") val limited: Boolean = false,
    @JvmField @Json(name = "prev_batch") val prevToken: String? = null
)
