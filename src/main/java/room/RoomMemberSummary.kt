package room

import org.gallarel.android.sdk.api.session.room.model.Membership

/** A member of a room. */
data class RoomMemberSummary(@JvmField val userId: String, @JvmField val membership: Membership)
