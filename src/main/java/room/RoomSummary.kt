package room

/**
 * A room of the session as its stored summary describes it.
 */
data class RoomSummary(
    val roomId: String,
    val displayName: String?,
    val topic: String?,
    val isDirect: Boolean,
    val notificationCount: Int,
    val membership: String?,
)
