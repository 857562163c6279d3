/*
 * Holds a test helper that pumps Robolectric's main looper until a condition turns true.
 */
package app.testing

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds, failing the test after 10 s. Each round runs what is
 * due now, or with [frame] also moves the clock on by it (so that posted frames run too).
 */
fun awaitOnMain(frame: Duration? = null, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("waited 10 s in vain", System.currentTimeMillis() < deadline)
        if (frame == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(frame)
        // The short real sleep gives other threads time to post work before the next round.
        Thread.sleep(10)
    }
}
