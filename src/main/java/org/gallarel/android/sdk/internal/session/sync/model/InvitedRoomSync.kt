package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A room the user is invited to.
 */
@JsonClass(generateAdapter = true)
data class InvitedRoomSync(
    @JvmField @Json(name = "invite_state") val inviteState: RoomInviteState? = null
)
