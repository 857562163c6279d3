package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The groups part of a sync response, by group id.
 */
@JsonClass(generateAdapter = true)
data class GroupsSyncResponse(
    @JvmField @Json(name = "join") val join: Map<String, Any> = emptyMap(),
    @JvmField @Json(name = "invite") val invite: Map<String, InvitedGroupSync> = emptyMap(),
    @JvmField @Json(name = "leave") val leave: Map<String, Any> = emptyMap()
)
