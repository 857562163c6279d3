package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The profile of a group in a sync response.
 */
@JsonClass(generateAdapter = true)
data class GroupSyncProfile(
    @JvmField @Json(name = "name") val name: String? = null,
    @JvmField @Json(name = "avatar_url") val avatarUrl: String? = null
)
