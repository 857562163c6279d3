/*
 * Looks up calls by id through the ActiveCallHandler, and tells every registered CallListener when
 * a call is managed by another session.
 */
package app.voip

import call.Call
import call.CallListener
import eventfactory.CallEventFactory
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import java.util.concurrent.CopyOnWriteArraySet

/** The own user's calls: the active ones, and the listeners that hear their signalling. */
class CallService(
    @JvmField val userId: String,
    @JvmField val activeCallHandler: ActiveCallHandler,
    @JvmField val eventFactory: CallEventFactory,
    @JvmField val eventSenderProcessor: EventSenderProcessor
) {
    /**
     * Copy-on-write, so listeners may be added or removed while onCallManagedElsewhere iterates;
     * as a set, it holds each listener once.
     */
    @JvmField
    val callListeners: MutableSet<CallListener> = CopyOnWriteArraySet()

    fun findCall(callId: String): Call? = activeCallHandler.getCallWithId(callId)

    fun onCallManagedElsewhere(callId: String) {
        // runCatching swallows each listener's exception, so one failing listener cannot keep the
        // rest from hearing it.
        callListeners.forEach { runCatching { it.onCallManagedByOtherSession(callId) } }
    }
}
