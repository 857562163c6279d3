/*
 * Carries a room's main alias from the alias key; it is null when absent.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomCanonicalAliasContent(
    @Json(name = "alias") @JvmField val canonicalAlias: String? = null
)
