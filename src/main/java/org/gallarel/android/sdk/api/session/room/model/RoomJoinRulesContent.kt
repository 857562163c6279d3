/*
 * Carries a room's join rule from join_rule as RoomJoinRules, and null when absent.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomJoinRulesContent(
    @Json(name = "join_rule") @JvmField val joinRules: RoomJoinRules? = null
)
