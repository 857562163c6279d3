/*
 * Actions carry data only; UserTyping reports that typing started or stopped.
 */
package app.roomdetail

/** What the user does in a room's chat. */
sealed class ChatActions {
    data class UserTyping(val isTyping: Boolean) : ChatActions()
}
