package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sync filter body sent to the server.
 */
@JsonClass(generateAdapter = true)
data class Filter(
    @JvmField @Json(name = "event_fields") val eventFields: List<String>? = null,
    @JvmField @Json(name = "event_format") val eventFormat: String? = null,
    @JvmField @Json(name = "presence") val presence: EventFilter? = null,
    @JvmField @Json(name = "account_data") val accountData: EventFilter? = null,
    @JvmField @Json(name = "room") val room: RoomFilter? = null
)
