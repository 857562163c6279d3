/*
 * Tracks the sending of a local message; isSent and hasFailed each test for a single state.
 */
package org.gallarel.android.sdk.api.session.room.send

/** How far a message of the user's has come on its way to the room. */
enum class SendState {
    UNSENT,
    SENDING,
    SENT,
    FAILED;

    fun isSent(): Boolean = this == SENT

    fun hasFailed(): Boolean = this == FAILED
}
