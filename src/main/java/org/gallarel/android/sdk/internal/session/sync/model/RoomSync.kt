package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One joined or left room in a sync response.
 */
@JsonClass(generateAdapter = true)
data class RoomSync(
    @JvmField @Json(name = "state") val state: RoomSyncState? = null,
    @JvmField @Json(name = "timeline") val timeline: RoomSyncTimeline? = null,
    @JvmField @Json(name = "ephemeral") val ephemeral: RoomSyncEphemeral? = null,
    @JvmField @Json(name = "account_data") val accountData: RoomSyncAccountData? = null,
    @JvmField @Json(name = "unread_notifications") val unreadNotifications: RoomSyncUnreadNotifications? = null,
    @JvmField @Json(name = "summary") val summary: RoomSyncSummary? = null
)
