package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A filter on events by count, senders and types (presence and account data in a sync filter).
 */
@JsonClass(generateAdapter = true)
data class EventFilter(
    @JvmField @Json(name = "limit") val limit: Int? = null,
    @JvmField @Json(name = "senders") val senders: List<String>? = null,
    @JvmField @Json(name = "not_senders") val notSenders: List<String>? = null,
    @JvmField @Json(name = "types") val types: List<String>? = null,
    @JvmField @Json(name = "not_types") val notTypes: List<String>? = null
)
