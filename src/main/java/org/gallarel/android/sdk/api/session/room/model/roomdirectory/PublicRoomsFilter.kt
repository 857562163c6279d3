/*
 * Carries the free-text search of a public room directory request, sent as generic_search_term.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicRoomsFilter(
    @Json(name = "generic_search_term") @JvmField val searchTerm: String? = null
)
