package org.gallarel.android.sdk.api.session.room.model.roomdirectory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of a public room directory request: a page size, the page token and an optional search. */
@JsonClass(generateAdapter = true)
data class PublicRoomsParams(
    @Json(name = "limit") @JvmField val limit: Int? = null,
    @Json(name = "since") @JvmField val since: String? = null,
    @Json(name = "filter") @JvmField val filter: PublicRoomsFilter? = null,
    @Json(name = "include_all_networks") @JvmField val includeAllNetworks: Boolean = false,
    @Json(name = "third_party_instance_id") @JvmField val thirdPartyInstanceId: String? = null
)
