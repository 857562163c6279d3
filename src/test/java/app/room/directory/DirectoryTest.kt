/*
 * Runs the room alias tasks against a ChatServer and a session for "@alice:localhost". Both tasks
 * share an EventBus that this test subscribes to, and every HttpException posted on it is recorded
 * by status code. The test can therefore check a failure both as a thrown exception and as a
 * published event.
 */
package app.room.directory

import chatserver.ChatServer
import chatserver.ok
import chatserver.sessionFor
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Room aliases through the directory tasks against the stand-in server. Under Robolectric: a failed
 * call's coroutine looks for android.os.Build, which only Robolectric can initialize.
 */
@RunWith(RobolectricTestRunner::class)
class DirectoryTest {
    private val server = ChatServer.start()
    private val session = server.sessionFor("@alice:localhost")
    private val failures = mutableListOf<Int>()
    private val eventBus = EventBus().apply { register(this@DirectoryTest) }
    private val addAlias = DefaultRoomAliasLookup(session.roomApi.get(), eventBus)
    private val search = DefaultDirectorySearch(session.directoryApi.get(), eventBus)

    @Subscribe
    fun onFailure(failure: HttpException) {
        failures += failure.code()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anAddedAliasLeadsToItsRoom() {
        // A room created with every body field null, so it has no alias yet.
        val roomId = session.roomApi.get().createRoom(CreateRoomBody(null, null, null, null, null, null, null)).ok().roomId
        runBlocking { addAlias.execute(RoomAliasLookup.LookupParams(roomId, "#team:localhost")) }
        assertEquals(roomId, runBlocking { search.execute(DirectorySearch.SearchParams("#team:localhost", true)) }.orNull())
    }

    @Test
    fun unknownAliasFindsNoRoomAndTakenAliasIsRefused() {
        assertNull(runBlocking { search.execute(DirectorySearch.SearchParams("#nowhere:localhost", true)) }.orNull())
        // The test expects this room, created with "team" among its body fields, to take
        // "#team:localhost", so the later add must be refused with 409.
        val roomId = session.roomApi.get().createRoom(CreateRoomBody(null, "team", null, null, null, null, null)).ok().roomId
        try {
            runBlocking { addAlias.execute(RoomAliasLookup.LookupParams(roomId, "#team:localhost")) }
            fail("a taken alias was added again")
        } catch (taken: HttpException) {
            assertEquals(409, taken.code())
        }
        // The 404 comes from looking up the unknown alias and the 409 from the refused add, in the
        // order the calls were made.
        assertEquals(listOf(404, 409), failures)
    }
}
