package app.voip;

import androidx.lifecycle.t_2;

import app.util.Unit;

import call.Call;
import call.CallListener;
import call.CallState;

import callimpl.CallSession;

import checks.Checks;

import collections.CollectionUtils;
import collections.MutableCollectionUtils;

import com.squareup.moshi.JsonAdapter;

import continuations.Continuation;

import eventfactory.CallEventFactory;

import io.realm.s_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import json.MoshiProvider;

import lists.Lists;

import logging.Log;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidatesContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent;
import org.gallarel.android.sdk.internal.database.model.EventInsertType;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler$removeCall$$inlined$apply$lambda$1;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;

import processors.EventInsertProcessor;

/**
 * Handles call signalling events stored by incremental sync. It updates the active call list and
 * notifies call listeners. Events sent by the own user are mostly ignored. The exceptions are
 * answers and hangups that end a known incoming call that is still ringing.
 */
public final class CallEventProcessor implements EventInsertProcessor {

    public final String userId;
    public final CallService callService;

    public final List<String> allowedEventTypes;

    public CallEventProcessor(String userId, CallService callService) {
        Checks.checkParameterNotNull(userId, "userId");
        Checks.checkParameterNotNull(callService, "callService");
        this.userId = userId;
        this.callService = callService;
        // m.room.encrypted passes this filter. onEvent acts only when event.c() returns one of the
        // four m.call types; any other event is only logged.
        this.allowedEventTypes = Lists.listOf(new String[]{
                "m.call.answer",
                "m.call.candidates",
                "m.call.invite",
                "m.call.hangup",
                "m.room.encrypted"
        });
    }

    @Override
    public boolean shouldProcessEvent(String eventId, String eventType, EventInsertType insertType) {
        Checks.checkParameterNotNull(eventId, "eventId");
        Checks.checkParameterNotNull(eventType, "eventType");
        Checks.checkParameterNotNull(insertType, "insertType");
        // Any insert type other than INCREMENTAL_SYNC is rejected, whatever the event type.
        if (insertType != EventInsertType.INCREMENTAL_SYNC) {
            return false;
        }
        return allowedEventTypes.contains(eventType);
    }

    @Override
    public Object onEvent(s_2 realm, Event event, Continuation<? super Unit> continuation) {
        long nowTime = System.currentTimeMillis();
        // An event without a room id is logged at warn level and ends with Unit.
        String roomId = event.m;
        if (roomId != null) {
            Long timestamp = event.e;
            // Age is now minus the event timestamp, in milliseconds. An event sent 30000 ms ago is
            // handled; one sent 45000 ms ago is skipped. A missing timestamp counts as age 0, and
            // a future timestamp gives a negative age. Both are handled.
            if ((nowTime - (timestamp != null ? timestamp.longValue() : nowTime)) <= 40000) {
                String type = event.c();
                Checks.checkParameterNotNull(type, "type");
                if (Checks.areEqual(type, "m.call.invite") || Checks.areEqual(type, "m.call.candidates")
                        || Checks.areEqual(type, "m.call.answer") || Checks.areEqual(type, "m.call.hangup")) {
                    CallService service = this.callService;
                    Objects.requireNonNull(service);
                    Object content = null;
                    // Each branch parses event.b() into its content class with Moshi. A parse
                    // exception is logged and leaves the content null, so that branch then does
                    // nothing.
                    switch (event.c()) {
                        case "m.call.answer":
                            Map<String, Object> map3 = event.b();
                            MoshiProvider parser3 = MoshiProvider.INSTANCE;
                            JsonAdapter adapter3 = MoshiProvider.moshi.adapter(CallAnswerContent.class);
                            try {
                                content = adapter3.c(map3);
                            } catch (Exception e) {
                                String logMessage = "To model failed : " + e;
                                Object[] args = new Object[0];
                                Log.tree.error(e, logMessage, args);
                            }
                            CallAnswerContent callContent = (CallAnswerContent) content;
                            if (callContent != null) {
                                // For an answer from the own user, a known call that is incoming
                                // and still Ringing goes to onCallManagedElsewhere. An unknown
                                // call id is only debug-logged.
                                if (Checks.areEqual(event.k, service.userId)) {
                                    Call call = service.findCall(callContent.a);
                                    if (call == null) {
                                        String logMessage = "## VOIP onCallEvent " + event.c() + " id " + callContent.a + " send by me";
                                        Object[] args = new Object[0];
                                        Log.tree.debug(logMessage, args);
                                    } else if (!call.isOutgoing()) {
                                        if (Checks.areEqual(call.getState(), CallState.Ringing.INSTANCE)) {
                                            String callId = callContent.a;
                                            service.onCallManagedElsewhere(callId);
                                        }
                                    }
                                } else {
                                    // Answers from other users reach every listener. An exception
                                    // from one listener is swallowed, so the rest still get the
                                    // event.
                                    List<CallListener> receiverList = CollectionUtils.toList(service.callListeners);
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
                        case "m.call.candidates":
                            // Candidates sent by the own user are ignored.
                            if (!Checks.areEqual(event.k, service.userId)) {
                                Map<String, Object> map1 = event.b();
                                MoshiProvider parser1 = MoshiProvider.INSTANCE;
                                JsonAdapter adapter1 = MoshiProvider.moshi.adapter(CallCandidatesContent.class);
                                try {
                                    content = adapter1.c(map1);
                                } catch (Exception e) {
                                    String logMessage = "To model failed : " + e;
                                    Object[] args = new Object[0];
                                    Log.tree.error(e, logMessage, args);
                                }
                                CallCandidatesContent callCandidatesContent = (CallCandidatesContent) content;
                                if (callCandidatesContent != null) {
                                    // Candidates are forwarded only when activeCallHandler.b
                                    // returns a call for the id. Otherwise they are dropped.
                                    Call call = service.activeCallHandler.b(callCandidatesContent.a);
                                    if (call != null) {
                                        List<CallListener> receiverList = CollectionUtils.toList(service.callListeners);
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
                        case "m.call.invite":
                            // Invites from the own user are ignored. An invite with a null call
                            // id, room id or sender is dropped without logging.
                            if (!Checks.areEqual(event.k, service.userId)) {
                                Map<String, Object> map2 = event.b();
                                MoshiProvider parser2 = MoshiProvider.INSTANCE;
                                JsonAdapter adapter2 = MoshiProvider.moshi.adapter(CallInviteContent.class);
                                Object parsedInvite;
                                try {
                                    parsedInvite = adapter2.c(map2);
                                } catch (Exception e) {
                                    String logMessage = "To model failed : " + e;
                                    Object[] args = new Object[0];
                                    Log.tree.error(e, logMessage, args);
                                    parsedInvite = null;
                                }
                                CallInviteContent callInviteContent = (CallInviteContent) parsedInvite;
                                if (callInviteContent != null) {
                                    String callId = callInviteContent.a;
                                    if (callId != null) {
                                        String roomId2 = event.m;
                                        if (roomId2 != null) {
                                            String ownUserId = service.userId;
                                            String senderId2 = event.k;
                                            if (senderId2 != null) {
                                                boolean voiceCall = callInviteContent.a();
                                                CallEventFactory dataSource = service.eventFactory;
                                                EventSenderProcessor eventSenderProcessor = service.eventSenderProcessor;
                                                CallSession newCall = new CallSession(callId, false, roomId2, ownUserId, senderId2, voiceCall, dataSource, eventSenderProcessor);
                                                // Add call to the list
                                                ActiveCallHandler activeCallHandler = service.activeCallHandler;
                                                Objects.requireNonNull(activeCallHandler);
                                                t_2 liveCalls = activeCallHandler.a();
                                                // newCall is added to the list from f(), and that
                                                // same list is passed back through l().
                                                List<Call> calls = (List) activeCallHandler.a().f();
                                                if (calls != null) {
                                                    calls.add(newCall);
                                                    content = calls;
                                                }
                                                liveCalls.l(content);
                                                if (!Checks.areEqual(newCall.opponentUserId, service.userId)) {
                                                    List<CallListener> receiverList = CollectionUtils.toList(service.callListeners);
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
                        case "m.call.hangup":
                            Map<String, Object> map = event.b();
                            MoshiProvider parser = MoshiProvider.INSTANCE;
                            JsonAdapter adapter = MoshiProvider.moshi.adapter(CallHangupContent.class);
                            Object parsedHangup;
                            try {
                                parsedHangup = adapter.c(map);
                            } catch (Exception e) {
                                String logMessage = "To model failed : " + e;
                                Object[] args = new Object[0];
                                Log.tree.error(e, logMessage, args);
                                parsedHangup = null;
                            }
                            CallHangupContent callHangupContent = (CallHangupContent) parsedHangup;
                            if (callHangupContent != null) {
                                // A hangup from the own user is handled like an own answer. Only a
                                // known, incoming, Ringing call goes to onCallManagedElsewhere.
                                if (Checks.areEqual(event.k, service.userId)) {
                                    Call call = service.findCall(callHangupContent.a);
                                    if (call == null) {
                                        String logMessage = "## VOIP onCallEvent " + event.c() + " id " + callHangupContent.a + " send by me";
                                        Object[] args = new Object[0];
                                        Log.tree.debug(logMessage, args);
                                    } else if (!call.isOutgoing()) {
                                        if (Checks.areEqual(call.getState(), CallState.Ringing.INSTANCE)) {
                                            String callId = callHangupContent.a;
                                            service.onCallManagedElsewhere(callId);
                                        }
                                    }
                                } else {
                                    // Remove ongoing call if any
                                    ActiveCallHandler activeCallHandler = service.activeCallHandler;
                                    String callId = callHangupContent.a;
                                    Objects.requireNonNull(activeCallHandler);
                                    // A null call id fails here, before the list is touched.
                                    // Otherwise every listed call with a matching id is removed.
                                    Checks.checkParameterNotNull(callId, "callId");
                                    t_2 liveCalls = activeCallHandler.a();
                                    List calls = (List) activeCallHandler.a().f();
                                    if (calls != null) {
                                        MutableCollectionUtils.removeAll(calls, new ActiveCallHandler$removeCall$$inlined$apply$lambda$1(callId));
                                        content = calls;
                                    }
                                    liveCalls.l(content);
                                    // Listeners get the hangup after the list update, even when no
                                    // call matched.
                                    List<CallListener> receiverList = CollectionUtils.toList(service.callListeners);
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
                // Logged for every event within the age limit, whether or not it was a call event.
                String message = realm + " : " + userId;
                Object[] args = new Object[0];
                Log.tree.info(message, args);
            }
        }
        else {
            String message = "Event with no room id " + event.g;
            Object[] args = new Object[0];
            Log.tree.warn(message, args);
        }
        // Every path ends with Unit.INSTANCE. Skipped events and parse failures raise nothing to
        // the caller.
        return Unit.INSTANCE;
    }

}
