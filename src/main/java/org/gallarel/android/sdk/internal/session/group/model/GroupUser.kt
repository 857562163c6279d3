package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A member of a group.
 */
@JsonClass(generateAdapter = true)
data class GroupUser(
    @JvmField @Json(name = "display_name") val displayName: String = "",
    @JvmField @Json(name = "user_id") val userId: String,
    @JvmField @Json(name = "is_privileged") val isPrivileged: Boolean = false,
    @JvmField @Json(name = "avatar_url") val avatarUrl: String? = null,
    @JvmField @Json(name = "is_public") val isPublic: Boolean = false
)
