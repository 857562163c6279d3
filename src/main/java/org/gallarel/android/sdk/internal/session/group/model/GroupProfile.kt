package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The profile of a group (community).
 */
@JsonClass(generateAdapter = true)
data class GroupProfile(
    @JvmField @Json(name = "short_description") val shortDescription: String? = null,
    @JvmField @Json(name = "is_public") val isPublic: Boolean? = null,
    @JvmField @Json(name = "avatar_url") val avatarUrl: String? = null,
    @JvmField @Json(name = "name") val name: String? = null,
    @JvmField @Json(name = "long_description") val longDescription: String? = null
)
