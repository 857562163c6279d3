/*
 * Tests for SemaphoreImpl: suspending acquire and release with one waiter, waiters that are
 * cancelled before a permit frees up, and the permit limit under many threads. Waiters are started
 * UNDISPATCHED, so each runs into acquire and suspends before the test goes on. tryAcquire checks
 * at the end show that the permit count settles where it should.
 */
package app.coroutines.semaphore

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SemaphoreImplTest {

    @Test
    fun waiterSuspendsUntilPermitIsReleased() = runBlocking {
        val semaphore = SemaphoreImpl(1)
        semaphore.acquire()
        assertFalse(semaphore.tryAcquire())
        var acquired = false
        // UNDISPATCHED runs the coroutine at once up to its first suspension, so the waiter is
        // already queued on the semaphore when launch returns.
        val waiter = launch(start = CoroutineStart.UNDISPATCHED) { semaphore.acquire(); acquired = true }
        yield()
        assertFalse(acquired)
        semaphore.release()
        waiter.join()
        assertTrue(acquired)
        // The permit passed straight to the waiter, so none is free until the waiter's permit is
        // released.
        assertFalse(semaphore.tryAcquire())
        semaphore.release()
        assertTrue(semaphore.tryAcquire())
    }

    @Test
    fun cancelledWaitersAreNotCounted() = runBlocking {
        val semaphore = SemaphoreImpl(1)
        semaphore.acquire()
        // Two segments' worth of waiters, all cancelled (the second segment is removed whole), then one live.
        val cancelled = List(2 * SemaphoreConfig.SEGMENT_SIZE) {
            launch(start = CoroutineStart.UNDISPATCHED) { semaphore.acquire() }
        }
        var acquired = false
        val live = launch(start = CoroutineStart.UNDISPATCHED) { semaphore.acquire(); acquired = true }
        // All of these waiters are cancelled before the release, so the one permit must skip every
        // one of them and reach the live waiter.
        cancelled.forEach { it.cancel() }
        semaphore.release()
        live.join()
        assertTrue(acquired)
        assertFalse(semaphore.tryAcquire())
        semaphore.release()
        assertTrue(semaphore.tryAcquire())
    }

    @Test
    fun permitsBoundConcurrentHoldersAcrossThreads() = runBlocking {
        val semaphore = SemaphoreImpl(3)
        val holders = AtomicInteger()
        val most = AtomicInteger()
        List(200) {
            launch(Dispatchers.Default) {
                semaphore.acquire()
                // Keeps the highest number of holders seen at the same time; the yield gives other
                // coroutines a chance to acquire while this one holds a permit.
                most.accumulateAndGet(holders.incrementAndGet()) { a, b -> maxOf(a, b) }
                yield()
                holders.decrementAndGet()
                semaphore.release()
            }
        }.forEach { it.join() }
        // With three permits, no more than three holders may ever be seen at once.
        assertTrue(most.get() in 1..3)
        // Once every job has finished, all three permits are back: exactly three tryAcquire calls
        // succeed and a fourth fails.
        repeat(3) { assertTrue(semaphore.tryAcquire()) }
        assertFalse(semaphore.tryAcquire())
    }
}
