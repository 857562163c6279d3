package org.gallarel.android.sdk.internal.session.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A filter on room events: count, senders, types, rooms, URLs and lazy-loaded members.
 */
@JsonClass(generateAdapter = true)
data class RoomEventFilter(
    @JvmField @Json(name = "limit") val limit: Int? = null,
    @JvmField @Json(name = "not_senders") val notSenders: List<String>? = null,
    @JvmField @Json(name = "not_types") val notTypes: List<String>? = null,
    @JvmField @Json(name = "senders") val senders: List<String>? = null,
    @JvmField @Json(name = "types") val types: List<String>? = null,
    @JvmField @Json(name = "rooms") val rooms: List<String>? = null,
    @JvmField @Json(name = "not_rooms") val notRooms: List<String>? = null,
    @JvmField @Json(name = "contains_url") val containsUrl: Boolean? = null,
    @JvmField @Json(name = "lazy_load_members") val lazyLoadMembers: Boolean? = null
)
