package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The events around a search hit, with the senders' profiles.
 */
@JsonClass(generateAdapter = true)
data class SearchResponseEventContext(
    @JvmField @Json(name = "events_before") val eventsBefore: List<Event>,
    @JvmField @Json(name = "events_after") val eventsAfter: List<Event>,
    @JvmField @Json(name = "start") val start: String? = null,
    @JvmField @Json(name = "end") val end: String? = null,
    @JvmField @Json(name = "profile_info") val profileInfo: Map<String, Map<String, Any>>? = null
)
