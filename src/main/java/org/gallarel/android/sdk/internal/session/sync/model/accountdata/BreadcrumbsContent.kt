package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Account-data content: the rooms the user visited last, newest first.
 */
@JsonClass(generateAdapter = true)
data class BreadcrumbsContent(
    @JvmField @Json(name = "recent_rooms") val recentRoomIds: List<String> = emptyList()
)
