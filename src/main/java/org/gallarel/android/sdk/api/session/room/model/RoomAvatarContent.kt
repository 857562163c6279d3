/*
 * Carries a room's avatar URL, which is null when the content has no url key.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomAvatarContent(
    @Json(name = "url") @JvmField val avatarUrl: String? = null
)
