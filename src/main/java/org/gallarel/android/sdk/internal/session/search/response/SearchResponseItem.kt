package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * One search hit: its rank, the event and its context.
 */
@JsonClass(generateAdapter = true)
data class SearchResponseItem(
    @JvmField @Json(name = "rank") val rank: Double? = null,
    @JvmField @Json(name = "result") val event: Event,
    @JvmField @Json(name = "context") val context: SearchResponseEventContext? = null
)
