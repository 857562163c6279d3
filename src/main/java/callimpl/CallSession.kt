/*
 * Implements Call with values fixed at construction, and also holds the event factory and sender
 * processor it is given.
 */
package callimpl

import call.Call
import call.CallState
import eventfactory.CallEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor

/** One call in a room between the own user and an opponent; it rings until it is answered. */
class CallSession(
    override val callId: String,
    override val isOutgoing: Boolean,
    @JvmField val roomId: String,
    @JvmField val userId: String,
    @JvmField val opponentUserId: String,
    @JvmField val isVoiceCall: Boolean,
    @JvmField val eventFactory: CallEventFactory,
    @JvmField val eventSenderProcessor: EventSenderProcessor
) : Call {
    /**
     * A val set to Ringing, so every CallSession reports Ringing for its whole life.
     */
    override val state: CallState = CallState.Ringing
}
