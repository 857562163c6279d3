/*
 * Carries a room's alias list; a missing aliases key decodes to an empty list.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomAliasesContent(
    @Json(name = "aliases") @JvmField val aliases: List<String> = emptyList()
)
