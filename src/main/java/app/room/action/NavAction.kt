package app.room.action

/**
 * Represents a navigation action.
 */
sealed class NavAction {
    /**
     * Carries only the room ID, not a room object.
     */
    data class OpenRoom(val roomId: String) : NavAction()
}
