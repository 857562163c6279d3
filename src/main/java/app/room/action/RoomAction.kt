/*
 * Sealed set of room user actions; each case carries the single string it needs.
 */
package app.room.action

/**
 * Represents a user action.
 */
sealed class RoomAction {
    data class OpenOrCreateDm(val userId: String) : RoomAction()
    data class FilterMemberList(val searchTerm: String) : RoomAction()

    data class RevokeThreePidInvite(val stateKey: String) : RoomAction()
}
