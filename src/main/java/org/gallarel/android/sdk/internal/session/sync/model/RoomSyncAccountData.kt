package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The account data of one room in a sync response.
 */
@JsonClass(generateAdapter = true)
data class RoomSyncAccountData(
    @JvmField @Json(name = "events") val events: List<Event> = emptyList()
)
