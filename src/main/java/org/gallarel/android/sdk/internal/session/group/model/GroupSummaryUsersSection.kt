package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The users section of a group summary.
 */
@JsonClass(generateAdapter = true)
data class GroupSummaryUsersSection(
    @JvmField @Json(name = "total_user_count_estimate") val totalUserCountEstimate: Int,
    @JvmField @Json(name = "users") val users: List<String> = emptyList()
)
