/*
 * Only one kind exists: an event carrying a text description.
 */
package app.roomdetail

/** One-off events of a room's chat for its screen. */
sealed class ChatEvents {
    data class Event(val description: String) : ChatEvents()
}
