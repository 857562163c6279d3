/*
 * Drives call signalling. Events are built as if they came from sync and pass through
 * CallEventProcessor, which filters them by type, insertion kind and age before handing them to
 * CallService. CallService keeps the calls in ActiveCallHandler and reports to the registered
 * CallListener. Every callback appends a line to heard, so each test checks both the call table
 * and the exact order of notifications. A Realm is opened per test and closed after it, and the
 * last test fetches TURN settings through a ChatServer session.
 */
package app.voip

import call.Call
import call.CallListener
import call.CallState
import callimpl.CallSession
import chatserver.ChatServer
import chatserver.sessionFor
import eventfactory.CallEventFactory
import io.realm.BaseRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidatesContent
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.raw.GlobalRealmModule
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoipTest {
    private val me = "@me:localhost"
    private val calls = ActiveCallHandler()
    /**
     * The service and the processor share me as the local user. An answer whose sender equals me
     * is reported as handled by another session.
     */
    private val service = CallService(me, calls, CallEventFactory(), EventSenderProcessor())
    private val processor = CallEventProcessor(me, service)
    /**
     * This is the callback log in arrival order. A callback that fires when it should not makes
     * the list longer than expected.
     */
    private val heard = mutableListOf<String>()
    private val realm = Realm.getInstance(RealmConfiguration.Builder(BaseRealm.applicationContext)
        .name("voip.realm").modules(GlobalRealmModule()).build())

    init {
        service.callListeners += object : CallListener {
            override fun onCallInvite(call: Call, callInviteContent: CallInviteContent) { heard += "invite ${call.callId}" }
            override fun onCallIceCandidates(call: Call, callCandidatesContent: CallCandidatesContent) { heard += "candidates ${call.callId}" }
            override fun onCallAnswer(callAnswerContent: CallAnswerContent) { heard += "answer ${callAnswerContent.callId}" }
            override fun onCallHangup(callHangupContent: CallHangupContent) { heard += "hangup ${callHangupContent.callId}" }
            override fun onCallManagedByOtherSession(callId: String) { heard += "elsewhere $callId" }
        }
    }

    @After
    fun close() = realm.close()

    /**
     * The event time is now minus ageMillis, so the default of one second keeps the event young
     * enough to be processed. The event id and the room are fixed.
     */
    private fun sync(type: String, sender: String, content: Map<String, Any?>, ageMillis: Long = 1000) = runBlocking {
        // The backslash keeps $e a literal event id rather than a string template.
        val event = Event(type, "\$e", content, System.currentTimeMillis() - ageMillis, sender, null, "!room:localhost", null, null)
        // Like sync, this reaches onEvent only when shouldProcessEvent accepts the type for an
        // incremental sync.
        if (processor.shouldProcessEvent("\$e", type, EventInsertType.INCREMENTAL_SYNC)) processor.onEvent(realm, event)
    }

    private fun invite(callId: String) = mapOf("call_id" to callId, "version" to 0, "lifetime" to 60000,
        "offer" to mapOf("type" to "offer", "sdp" to "v=0\nm=audio 9 RTP/AVP 0"))

    @Test
    fun callSignallingFromIncrementalSync() {
        // Call events from an initial sync and non-call types are both refused up front.
        assertFalse(processor.shouldProcessEvent("\$e", "m.call.invite", EventInsertType.INITIAL_SYNC))
        assertFalse(processor.shouldProcessEvent("\$e", "m.room.message", EventInsertType.INCREMENTAL_SYNC))

        sync("m.call.invite", "@bob:localhost", invite("c1"))
        val call = calls.getCallWithId("c1") as CallSession
        assertEquals("@bob:localhost", call.opponentUserId)
        assertTrue(call.isVoiceCall)
        assertEquals(CallState.Ringing, call.state)
        sync("m.call.candidates", "@bob:localhost", mapOf("call_id" to "c1", "version" to 0, "candidates" to emptyList<Any>()))
        // Candidates for a call id that the handler does not know are dropped without a callback,
        // as the single candidates entry below shows.
        sync("m.call.candidates", "@bob:localhost", mapOf("call_id" to "unknown", "version" to 0, "candidates" to emptyList<Any>()))
        sync("m.call.answer", "@bob:localhost", mapOf("call_id" to "c1", "answer" to mapOf("type" to "answer", "sdp" to "v=0")))
        // The same answer sent by me does not count as an answer; it yields
        // onCallManagedByOtherSession.
        sync("m.call.answer", me, mapOf("call_id" to "c1", "answer" to mapOf("type" to "answer", "sdp" to "v=0")))
        sync("m.call.hangup", "@bob:localhost", mapOf("call_id" to "c1", "version" to 0))
        assertNull(calls.getCallWithId("c1"))
        assertEquals(listOf("invite c1", "candidates c1", "answer c1", "elsewhere c1", "hangup c1"), heard)
    }

    @Test
    fun callEventsOlderThan40SecondsAreLeftAlone() {
        // 41 seconds is past the 40-second limit, so this invite creates no call and no callback.
        sync("m.call.invite", "@bob:localhost", invite("c1"), ageMillis = 41_000)
        assertNull(calls.getCallWithId("c1"))
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun turnServerConfigurationIsFetched() {
        val server = ChatServer.start()
        try {
            server.turnUris = listOf("turn:127.0.0.1:3478?transport=udp")
            val api = server.sessionFor(me).turnServerApi.get()
            val turn = runBlocking { TurnServerFetcher(api, EventBus()).execute(TurnServerUseCase.Params()) }
            // The fetched settings carry the server's URIs unchanged, a ttl of 86400 seconds, and
            // a username that ends in the user id.
            assertEquals(server.turnUris, turn.uris)
            assertEquals(86400, turn.ttl)
            assertTrue(turn.username.endsWith(":$me"))
            assertTrue(turn.password.isNotEmpty())
        } finally {
            server.stop()
        }
    }
}
