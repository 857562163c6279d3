/*
 * Reacts to call-signalling events written during incremental sync and passes them on to
 * CallService state and its listeners. shouldProcessEvent filters events by insert type and event
 * type. onEvent then drops events that have no room or are older than 40 seconds, and parses the
 * content of the four m.call types with Moshi. Depending on type and sender, it updates the
 * active-call live data in service.activeCallHandler, hands own-account answers and hangups to
 * onCallManagedElsewhere, or notifies each CallListener. Own-account candidates and invites are
 * ignored.
 */
package app.voip;

import androidx.lifecycle.MutableLiveData;

import call.Call;
import call.CallListener;
import call.CallState;

import callimpl.CallSession;

import com.squareup.moshi.JsonAdapter;

import eventfactory.CallEventFactory;

import io.realm.Realm;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import json.MoshiProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidatesContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent;
import org.gallarel.android.sdk.internal.database.model.EventInsertType;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;

import processors.EventInsertProcessor;

import timber.log.Timber;

public final class CallEventProcessor implements EventInsertProcessor {

    /**
     * Used only in the info log after each fresh event; the sender comparisons use
     * callService.userId instead.
     */
    public final String userId;
    /**
     * Supplies the active call list, the listeners, the event factory and the sender processor
     * that onEvent uses.
     */
    public final CallService callService;

    public final List<String> allowedEventTypes;

    /**
     * Both arguments are checked by Intrinsics, and construction throws if either is null.
     */
    public CallEventProcessor(String userId, CallService callService) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(callService, "callService");
        this.userId = userId;
        this.callService = callService;
        // m.room.encrypted passes this filter. onEvent acts only when event.getType() returns one of
        // the four m.call types; any other event is only logged.
        this.allowedEventTypes = CollectionsKt.listOf(new String[]{
                "m.call.answer",
                "m.call.candidates",
                "m.call.invite",
                "m.call.hangup",
                "m.room.encrypted"
        });
    }

    /**
     * Accepts only events inserted by incremental sync, so initial-sync inserts are rejected even
     * for call types; the type must also be in allowedEventTypes.
     */
    @Override
    public boolean shouldProcessEvent(String eventId, String eventType, EventInsertType insertType) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(insertType, "insertType");
        if (insertType != EventInsertType.INCREMENTAL_SYNC) {
            return false;
        }
        return allowedEventTypes.contains(eventType);
    }

    @Override
    public Object onEvent(Realm realm, Event event, Continuation<? super Unit> continuation) {
        // Wall-clock time in milliseconds, compared against the event's origin server timestamp to
        // get its age.
        long nowTime = System.currentTimeMillis();
        String roomId = event.roomId;
        // An event without a room id gets only a warning log and is otherwise ignored.
        if (roomId != null) {
            Long timestamp = event.originServerTs;
            // Events older than 40000 ms are skipped, including the info log. A missing origin
            // timestamp makes the age 0, so such an event counts as fresh. Example: an event sent
            // 41 s ago is 41000 ms old, which exceeds 40000, so it is dropped.
            if ((nowTime - (timestamp != null ? timestamp.longValue() : nowTime)) <= 40000) {
                String type = event.getType();
                Intrinsics.checkNotNullParameter(type, "type");
                // m.room.encrypted and any other type skip the switch and reach only the info log.
                if (Intrinsics.areEqual(type, "m.call.invite") || Intrinsics.areEqual(type, "m.call.candidates")
                        || Intrinsics.areEqual(type, "m.call.answer") || Intrinsics.areEqual(type, "m.call.hangup")) {
                    CallService service = this.callService;
                    Objects.requireNonNull(service);
                    Object content = null;
                    // Each branch parses event.content into its content class with Moshi. A parse
                    // exception is logged and leaves the content null, so that branch then does
                    // nothing.
                    switch (event.getType()) {
                        // An answer from this account can only settle a local incoming call that
                        // is still ringing; an answer from anyone else goes to every listener.
                        case "m.call.answer":
                            Map<String, Object> map3 = event.content;
                            MoshiProvider parser3 = MoshiProvider.INSTANCE;
                            JsonAdapter adapter3 = MoshiProvider.moshi.adapter(CallAnswerContent.class);
                            try {
                                content = adapter3.fromJsonValue(map3);
                            } catch (Exception e) {
                                String logMessage = "To model failed : " + e;
                                Object[] args = new Object[0];
                                Timber.e(e, logMessage, args);
                            }
                            CallAnswerContent callContent = (CallAnswerContent) content;
                            if (callContent != null) {
                                // The sender equals the service's own user id, so this answer came
                                // from this account rather than the remote party.
                                if (Intrinsics.areEqual(event.senderId, service.userId)) {
                                    Call call = service.findCall(callContent.callId);
                                    // No local call has that id, so there is nothing to hand over
                                    // and only a debug line is written.
                                    if (call == null) {
                                        String logMessage = "## VOIP onCallEvent " + event.getType() + " id " + callContent.callId + " send by me";
                                        Object[] args = new Object[0];
                                        Timber.d(logMessage, args);
                                    } else if (!call.isOutgoing()) {
                                        if (Intrinsics.areEqual(call.getState(), CallState.Ringing.INSTANCE)) {
                                            String callId = callContent.callId;
                                            service.onCallManagedElsewhere(callId);
                                        }
                                    }
                                } else {
                                    // Listeners are iterated over a snapshot made by toList, so a
                                    // listener that changes callListeners does not disturb this
                                    // loop. A listener that throws does not stop the others.
                                    List<CallListener> receiverList = CollectionsKt.toList(service.callListeners);
                                    for (CallListener receiver : receiverList) {
                                        try {
                                            receiver.onCallAnswer(callContent);
                                        } catch (Throwable e) {
                                            // Listener failures are ignored
                                        }
                                    }
                                }
                            }
                            break;
                        // Candidates sent by this account are skipped before any parsing.
                        case "m.call.candidates":
                            if (!Intrinsics.areEqual(event.senderId, service.userId)) {
                                Map<String, Object> map1 = event.content;
                                MoshiProvider parser1 = MoshiProvider.INSTANCE;
                                JsonAdapter adapter1 = MoshiProvider.moshi.adapter(CallCandidatesContent.class);
                                try {
                                    content = adapter1.fromJsonValue(map1);
                                } catch (Exception e) {
                                    String logMessage = "To model failed : " + e;
                                    Object[] args = new Object[0];
                                    Timber.e(e, logMessage, args);
                                }
                                CallCandidatesContent callCandidatesContent = (CallCandidatesContent) content;
                                if (callCandidatesContent != null) {
                                    // The call is looked up through activeCallHandler, not
                                    // findCall; candidates for an unknown call id reach no
                                    // listener.
                                    Call call = service.activeCallHandler.getCallWithId(callCandidatesContent.callId);
                                    if (call != null) {
                                        List<CallListener> receiverList = CollectionsKt.toList(service.callListeners);
                                        for (CallListener receiver : receiverList) {
                                            try {
                                                receiver.onCallIceCandidates(call, callCandidatesContent);
                                            } catch (Throwable e) {
                                                // Listener failures are ignored
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        // An invite sent by this account is skipped. Otherwise the invite needs
                        // callId, roomId and senderId to be non-null, and if any is null nothing
                        // happens.
                        case "m.call.invite":
                            if (!Intrinsics.areEqual(event.senderId, service.userId)) {
                                Map<String, Object> map2 = event.content;
                                MoshiProvider parser2 = MoshiProvider.INSTANCE;
                                JsonAdapter adapter2 = MoshiProvider.moshi.adapter(CallInviteContent.class);
                                Object parsedInvite;
                                try {
                                    parsedInvite = adapter2.fromJsonValue(map2);
                                } catch (Exception e) {
                                    String logMessage = "To model failed : " + e;
                                    Object[] args = new Object[0];
                                    Timber.e(e, logMessage, args);
                                    parsedInvite = null;
                                }
                                CallInviteContent callInviteContent = (CallInviteContent) parsedInvite;
                                if (callInviteContent != null) {
                                    String callId = callInviteContent.callId;
                                    if (callId != null) {
                                        String roomId2 = event.roomId;
                                        if (roomId2 != null) {
                                            String ownUserId = service.userId;
                                            String senderId2 = event.senderId;
                                            if (senderId2 != null) {
                                                boolean voiceCall = callInviteContent.isVoiceCall();
                                                CallEventFactory dataSource = service.eventFactory;
                                                EventSenderProcessor eventSenderProcessor = service.eventSenderProcessor;
                                                // The session is built from the invite's callId, the
                                                // room, the own user id, the sender and isVoiceCall,
                                                // together with the service's event factory and
                                                // sender processor.
                                                CallSession newCall = new CallSession(callId, false, roomId2, ownUserId, senderId2, voiceCall, dataSource, eventSenderProcessor);
                                                // Add call to the list
                                                ActiveCallHandler activeCallHandler = service.activeCallHandler;
                                                Objects.requireNonNull(activeCallHandler);
                                                MutableLiveData liveCalls = activeCallHandler.getActiveCallsLiveData();
                                                // The current list is changed in place, and the same
                                                // list object is posted back so observers see the
                                                // addition.
                                                List<Call> calls = (List) activeCallHandler.getActiveCallsLiveData().getValue();
                                                // When the live data holds no list, content is still
                                                // null at this point, so null is posted.
                                                if (calls != null) {
                                                    calls.add(newCall);
                                                    content = calls;
                                                }
                                                liveCalls.postValue(content);
                                                // Listeners hear about the invite only when the
                                                // session's opponentUserId differs from the own user
                                                // id.
                                                if (!Intrinsics.areEqual(newCall.opponentUserId, service.userId)) {
                                                    List<CallListener> receiverList = CollectionsKt.toList(service.callListeners);
                                                    for (CallListener receiver : receiverList) {
                                                        try {
                                                            receiver.onCallInvite(newCall, callInviteContent);
                                                        } catch (Throwable e) {
                                                            // Listener failures are ignored
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        // A hangup from this account is handled the same way as an answer; from
                        // anyone else, the call is removed from the active list and the listeners
                        // are told.
                        case "m.call.hangup":
                            Map<String, Object> map = event.content;
                            MoshiProvider parser = MoshiProvider.INSTANCE;
                            JsonAdapter adapter = MoshiProvider.moshi.adapter(CallHangupContent.class);
                            Object parsedHangup;
                            try {
                                parsedHangup = adapter.fromJsonValue(map);
                            } catch (Exception e) {
                                String logMessage = "To model failed : " + e;
                                Object[] args = new Object[0];
                                Timber.e(e, logMessage, args);
                                parsedHangup = null;
                            }
                            CallHangupContent callHangupContent = (CallHangupContent) parsedHangup;
                            if (callHangupContent != null) {
                                if (Intrinsics.areEqual(event.senderId, service.userId)) {
                                    Call call = service.findCall(callHangupContent.callId);
                                    if (call == null) {
                                        String logMessage = "## VOIP onCallEvent " + event.getType() + " id " + callHangupContent.callId + " send by me";
                                        Object[] args = new Object[0];
                                        Timber.d(logMessage, args);
                                    } else if (!call.isOutgoing()) {
                                        // Only a ringing incoming call is handed to
                                        // onCallManagedElsewhere; calls in any other state are
                                        // left as they are.
                                        if (Intrinsics.areEqual(call.getState(), CallState.Ringing.INSTANCE)) {
                                            String callId = callHangupContent.callId;
                                            service.onCallManagedElsewhere(callId);
                                        }
                                    }
                                } else {
                                    // Remove ongoing call if any
                                    ActiveCallHandler activeCallHandler = service.activeCallHandler;
                                    String callId = callHangupContent.callId;
                                    Objects.requireNonNull(activeCallHandler);
                                    // A hangup whose content has no callId throws here, before the
                                    // list is touched.
                                    Intrinsics.checkNotNullParameter(callId, "callId");
                                    MutableLiveData liveCalls = activeCallHandler.getActiveCallsLiveData();
                                    List calls = (List) activeCallHandler.getActiveCallsLiveData().getValue();
                                    if (calls != null) {
                                        // Removes every entry with a matching call id, duplicates
                                        // included. An unknown id leaves the list unchanged, but
                                        // the list is still posted.
                                        CollectionsKt.removeAll(calls, (Call call) -> Intrinsics.areEqual(call.getCallId(), callId));
                                        content = calls;
                                    }
                                    // As in the invite case, null is posted when the live data
                                    // holds no list.
                                    liveCalls.postValue(content);
                                    // Listeners are told even when no call with that id was in the
                                    // list.
                                    List<CallListener> receiverList = CollectionsKt.toList(service.callListeners);
                                    for (CallListener receiver : receiverList) {
                                        try {
                                            receiver.onCallHangup(callHangupContent);
                                        } catch (Throwable e) {
                                            // Listener failures are ignored
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Runs for every event that has a room id and is within the age limit, whatever
                // its type.
                String message = realm + " : " + userId;
                Object[] args = new Object[0];
                Timber.i(message, args);
            }
        }
        else {
            String message = "Event with no room id " + event.eventId;
            Object[] args = new Object[0];
            Timber.w(message, args);
        }
        // Returns Unit.INSTANCE directly, whichever branch ran.
        return Unit.INSTANCE;
    }

}
