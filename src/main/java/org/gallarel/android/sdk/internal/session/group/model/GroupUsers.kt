package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The members of a group, as the server lists them.
 */
@JsonClass(generateAdapter = true)
data class GroupUsers(
    @JvmField @Json(name = "total_user_count_estimate") val totalUserCountEstimate: Int,
    @JvmField @Json(name = "chunk") val users: List<GroupUser> = emptyList()
)
