/*
 * Walks one room through its whole life with alice and bob, each on a session of the same server,
 * and checks each answer both through the API and against the server's in-memory rooms, tags,
 * aliases and reports. The steps must stay in this order: the paging and context checks count
 * events by timeline position, and the moderation steps need bob joined first.
 */
package room

import chatserver.ChatServer
import chatserver.ok
import chatserver.sessionFor
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.internal.session.room.alias.AddRoomAliasBody
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.gallarel.android.sdk.internal.session.room.membership.admin.UserIdAndReason
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteBody
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidInviteBody
import org.gallarel.android.sdk.internal.session.room.reporting.ReportContentBody
import org.gallarel.android.sdk.internal.session.room.tags.TagBody
import org.gallarel.android.sdk.internal.session.room.typing.TypingBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room calls of the chat server, each through an open session's RoomApi against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RoomApiTest {
    private val server = ChatServer.start()
    private val alice = server.sessionFor("@alice:localhost").roomApi.get()
    private val bob = server.sessionFor("@bob:localhost").roomApi.get()

    @After
    fun stop() = server.stop()

    /**
     * Lists the users whose current membership equals the given one, ordered by each user's first
     * membership event, since room state keeps insertion order.
     */
    private fun RoomApi.members(roomId: String, membership: String) =
        getMembers(roomId, null, membership, null).ok().roomMemberEvents.map { it.stateKey }

    @Test
    fun roomLifeThroughTheRoomApi() {
        // Creating writes seven events: create, alice's join, a public join rule from the
        // public_chat preset, name, topic, the #lobby alias and bob's invite.
        val roomId = alice.createRoom(CreateRoomBody("public", "lobby", "Lobby", "Talk", listOf("@bob:localhost"), false, "public_chat")).ok().roomId
        assertEquals(roomId, bob.joinRoom("#lobby:localhost", listOf("localhost"), emptyMap()).ok().roomId)
        // Alice comes first because her membership key was stored before bob's invite, which his
        // join at event eight replaced in place.
        assertEquals(listOf("@alice:localhost", "@bob:localhost"), bob.members(roomId, "join"))

        val message = mapOf("msgtype" to "m.text", "body" to "hello")
        val eventId = alice.sendEvent("txn1", roomId, "m.room.message", message).ok().eventId
        // Resending with the same transaction id returns the first id and stores nothing, so the
        // timeline holds nine events here and ten after the reaction.
        assertEquals(eventId, alice.sendEvent("txn1", roomId, "m.room.message", message).ok().eventId)
        val reactionId = bob.sendRelation(roomId, eventId, "m.annotation", "m.reaction", mapOf("key" to "+1")).ok().eventId
        val relations = alice.getRelations(roomId, eventId, "m.annotation", "m.reaction").ok()
        assertEquals(eventId, relations.originalEvent.eventId)
        assertEquals(listOf(reactionId), relations.chunks.map { it.eventId })

        // Paging back from the end with limit 2 over ten events takes positions 8 and 9, newest
        // first, and hands back end token t8.
        val page = bob.getMessages(roomId, null, "b", 2, null).ok()
        assertEquals(listOf(reactionId, eventId), page.chunk.map { it.eventId })
        assertEquals("hello", page.chunk[1].content["body"])
        // From t8 the two events before are bob's invite and join, again newest first.
        val older = bob.getMessages(roomId, page.end, "b", 2, null).ok().chunk
        assertEquals(listOf("join", "invite"), older.map { it.content["membership"] })
        // Limit 2 splits into one event on each side of the message: bob's join before it, the
        // reaction after.
        val context = alice.getEventContext(roomId, eventId, 2, null).ok()
        assertEquals(listOf(reactionId), context.eventsAfter.map { it.eventId })
        assertEquals("m.room.member", context.eventsBefore.first().type)

        alice.putRoomState(roomId, "m.room.topic", mapOf("topic" to "News")).ok()
        alice.putRoomStateByKey(roomId, "org.example.widget", "w1", mapOf("url" to "https://w")).ok()
        val state = alice.getEventContext(roomId, eventId, 0, null).ok().stateEvents
        assertTrue(state.any { it.type == "m.room.topic" && it.content["topic"] == "News" })
        assertTrue(state.any { it.stateKey == "w1" })

        alice.putTag("@alice:localhost", roomId, "m.favourite", TagBody(0.5)).ok()
        alice.putTag("@alice:localhost", roomId, "u.work", TagBody(null)).ok()
        alice.deleteTag("@alice:localhost", roomId, "u.work").ok()
        // Only the favourite tag survives the delete, and its order comes back as the parsed JSON
        // number 0.5.
        assertEquals(mapOf("m.favourite" to mapOf("order" to 0.5)), server.tags["@alice:localhost $roomId"])
        bob.sendTyping(roomId, "@bob:localhost", TypingBody(true, 3000)).ok()
        assertEquals(setOf("@bob:localhost"), server.rooms[roomId]!!.typing)
        bob.markAsRead(roomId, mapOf("m.fully_read" to eventId, "m.read" to reactionId)).ok()
        assertEquals(reactionId, server.rooms[roomId]!!.readMarkers["@bob:localhost"]!!["m.read"])

        alice.inviteUser(roomId, InviteBody("@carol:localhost", null)).ok()
        alice.inviteByThreePid(roomId, ThreePidInviteBody("id.localhost", "t", "email", "dan@example.org")).ok()
        assertEquals(listOf("@carol:localhost"), alice.members(roomId, "invite"))
        // The third-party invite is not a member event, so it is missing from the invite list yet
        // is the newest timeline event.
        assertEquals("m.room.third_party_invite", alice.getMessages(roomId, null, "b", 1, null).ok().chunk[0].type)
        alice.kickUser(roomId, UserIdAndReason("@bob:localhost", "spam")).ok()
        assertEquals(listOf("@bob:localhost"), alice.members(roomId, "leave"))
        alice.banUser(roomId, UserIdAndReason("@bob:localhost", "spam")).ok()
        // The public join rule doesn't help a banned user; the call is executed directly to read
        // the 403 status.
        assertEquals(403, bob.joinRoom(roomId, emptyList(), emptyMap()).execute().code())
        alice.unbanUser(roomId, UserIdAndReason("@bob:localhost", null)).ok()
        // Unbanning writes a leave membership, so bob appears under leave again.
        assertEquals(listOf("@bob:localhost"), alice.members(roomId, "leave"))

        alice.addRoomAlias("#hall:localhost", AddRoomAliasBody(roomId)).ok()
        assertEquals(roomId, server.aliases["#hall:localhost"])
        // The filter term matches case-insensitively: Lobby lowercased contains lob.
        val rooms = alice.getPublicRooms(null, PublicRoomsParams(10, null, PublicRoomsFilter("lob"), false, null)).ok()
        assertEquals(listOf(roomId), rooms.chunk!!.map { it.roomId })
        assertEquals("Lobby", rooms.chunk!![0].name)
        server.protocols["irc"] = mapOf("user_fields" to listOf("network", "nickname"), "icon" to "mxc://irc")
        assertEquals(listOf("network", "nickname"), alice.getThirdPartyProtocols().ok()["irc"]!!.userFields)

        alice.reportContent(roomId, eventId, ReportContentBody(-100, "rude")).ok()
        assertEquals("rude", server.reports.single()["reason"])
        val redactionId = alice.redactEvent("txn2", roomId, eventId, mapOf("reason" to "rude")).ok().eventId
        assertNotEquals(eventId, redactionId)
        // Redaction empties the target's content in place, so the body is gone.
        val redacted = alice.getEventContext(roomId, eventId, 0, null).ok().event
        assertTrue(redacted.isRedacted())
        assertNull(redacted.content["body"])

        alice.leaveRoom(roomId, emptyMap()).ok()
        assertEquals("leave", server.rooms[roomId]!!.membership("@alice:localhost"))
    }
}
