package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The room events found by a search.
 */
@JsonClass(generateAdapter = true)
data class SearchResponseRoomEvents(
    @JvmField @Json(name = "results") val results: List<SearchResponseItem>? = null,
    @JvmField @Json(name = "count") val count: Int? = null,
    @JvmField @Json(name = "highlights") val highlights: List<String>? = null,
    @JvmField @Json(name = "next_batch") val nextBatch: String? = null
)
