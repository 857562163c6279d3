/*
 * Covers room search in two parts. The first is a search task that pages through matches, with the
 * events around each one, against a ChatServer. The second is a SearchTaskScheduler that posts
 * keyed, delayed runnables on the main looper. The scheduler test moves Robolectric's paused main
 * looper forward by exact durations to check timing, cancellation and the map of pending tasks.
 */
package app.search

import android.os.Handler
import android.os.Looper
import chatserver.ChatServer
import chatserver.ok
import chatserver.sessionFor
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun searchesARoomPageByPageWithContext() {
        val server = ChatServer.start()
        try {
            val session = server.sessionFor("@alice:localhost")
            val roomApi = session.roomApi.get()
            val roomId = roomApi.createRoom(CreateRoomBody(null, null, "Team", null, null, null, null)).ok().roomId
            // Five messages, of which indices 0, 2 and 4 contain "lunch" in some letter case.
            val ids = listOf("Lunch at noon?", "yes", "no lunch for me", "dinner then", "LUNCH is cancelled").mapIndexed { i, text ->
                roomApi.sendEvent("t$i", roomId, "m.room.message", mapOf("msgtype" to "m.text", "body" to text)).ok().eventId
            }
            val task = DefaultSearchTask(session.searchApi.get(), EventBus())

            // These params ask for two results per page, with one event of context before and one
            // after. Results come newest first, so page one holds ids[4] and then ids[2].
            val first = runBlocking { task.execute(SearchTask.Params("lunch", roomId, null, true, 2, 1, 1, false)) }
            assertEquals(listOf(ids[4], ids[2]), first.results!!.map { it.event.eventId })
            // The highlight is lowercase even though the messages contain "Lunch" and "LUNCH".
            assertEquals(listOf("lunch"), first.highlights)
            val context = first.results!![1].context!!
            // The context around ids[2] is ids[1] before it and ids[3] after it.
            assertEquals(listOf(ids[1]), context.eventsBefore.map { it.eventId })
            assertEquals(listOf(ids[3]), context.eventsAfter.map { it.eventId })

            // Passing first.nextBatch continues after page one; only ids[0] is left, and a null
            // nextBatch marks the last page.
            val last = runBlocking { task.execute(SearchTask.Params("lunch", roomId, first.nextBatch, true, 2, 1, 1, false)) }
            assertEquals(listOf(ids[0]), last.results!!.map { it.event.eventId })
            assertNull(last.nextBatch)
        } finally {
            server.stop()
        }
    }

    @Test
    fun schedulerRunsKeyedTasksAfterTheirDelayUnlessCancelled() {
        val scheduler = SearchTaskScheduler(Handler(Looper.getMainLooper()))
        val ran = mutableListOf<String>()
        // Both tasks fall due 1000 ms after posting. "b" is cancelled before then, and cancelling
        // an unknown key has no effect.
        scheduler.postTask("a", { ran += "a" }, 1000)
        scheduler.postTask("b", { ran += "b" }, 1000)
        scheduler.cancelTask("b")
        scheduler.cancelTask("unknown")
        // At 999 ms nothing is due yet; one more millisecond runs "a" alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertEquals(emptyList<String>(), ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf("a"), ran)
        // Neither the task that ran nor the cancelled one remains in the scheduler's map.
        assertEquals(emptyMap<String, Runnable>(), scheduler.tasks)
        // A task that ran leaves a newer one posted under its key cancellable.
        scheduler.postTask("c", { ran += "c1" }, 100)
        // At 100 ms c1 runs. The cancel then removes c2 before its 500 ms delay ends, so c2 never
        // runs.
        scheduler.postTask("c", { ran += "c2" }, 500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        scheduler.cancelTask("c")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("a", "c1"), ran)
    }
}
