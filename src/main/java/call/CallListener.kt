/*
 * CallService keeps a set of these and calls onCallManagedByOtherSession on each one. The invite
 * and candidate callbacks also get the Call the content belongs to; answer and hangup get only the
 * content.
 */
package call

import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidatesContent
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent

/** Hears the call signalling that reaches the session. */
interface CallListener {
    fun onCallInvite(call: Call, callInviteContent: CallInviteContent)

    fun onCallIceCandidates(call: Call, callCandidatesContent: CallCandidatesContent)

    fun onCallAnswer(callAnswerContent: CallAnswerContent)

    fun onCallHangup(callHangupContent: CallHangupContent)

    /** The own user answered or hung up a ringing call on another device. */
    fun onCallManagedByOtherSession(callId: String)
}
