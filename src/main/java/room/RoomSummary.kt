package room

import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * A room of the session as its stored summary describes it.
 */
data class RoomSummary @JvmOverloads constructor(
    @JvmField val roomId: String,
    val displayName: String?,
    val topic: String?,
    @JvmField val isDirect: Boolean,
    val notificationCount: Int,
    val membership: Membership,
    /** The user ids of the room's members. */
    @JvmField val memberIds: List<String> = emptyList(),
    /** The event the user's read marker is on. */
    @JvmField val readMarkerId: String? = null,
)
