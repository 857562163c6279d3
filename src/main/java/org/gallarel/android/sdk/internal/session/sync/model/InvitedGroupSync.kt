package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A group the user is invited to.
 */
@JsonClass(generateAdapter = true)
data class InvitedGroupSync(
    @JvmField @Json(name = "inviter") val inviter: String? = null,
    @JvmField @Json(name = "profile") val profile: GroupSyncProfile? = null
)
