package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The unread counts of one room in a sync response.
 */
@JsonClass(generateAdapter = true)
data class RoomSyncUnreadNotifications(
    @JvmField @Json(name = "events") val events: List<Event>? = null,
    @JvmField @Json(name = "notification_count") val notificationCount: Int? = null,
    @JvmField @Json(name = "highlight_count") val highlightCount: Int? = null
)
