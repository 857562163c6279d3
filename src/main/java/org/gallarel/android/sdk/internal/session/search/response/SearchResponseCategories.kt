package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The categories of a search result.
 */
@JsonClass(generateAdapter = true)
data class SearchResponseCategories(
    @JvmField @Json(name = "room_events") val roomEvents: SearchResponseRoomEvents? = null
)
