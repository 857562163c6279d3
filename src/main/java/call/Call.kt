/*
 * CallSession implements it, and CallService hands calls out as this type.
 */
package call

/** A call of the chat: its id, its direction and where it stands. */
interface Call {
    val callId: String
    val isOutgoing: Boolean
    val state: CallState
}
