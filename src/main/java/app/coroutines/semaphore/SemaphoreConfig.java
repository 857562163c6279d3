/*
 * Tunable sizes and marker symbols for the semaphore, all resolved once when this class is loaded.
 */
package app.coroutines.semaphore;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class SemaphoreConfig {
    public static final int SPIN_CYCLES;
    public static final Symbol PERMIT;
    public static final Symbol TAKEN;
    public static final Symbol BROKEN;
    public static final Symbol CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        // Read from the named system property, defaulting to 100, with 1 as the lowest accepted
        // value.
        SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles",
                100, 1, Integer.MAX_VALUE);
        // Each Symbol is a distinct object, so slot states are told apart by reference, not by
        // their names.
        PERMIT = new Symbol("PERMIT");
        TAKEN = new Symbol("TAKEN");
        BROKEN = new Symbol("BROKEN");
        CANCELLED = new Symbol("CANCELLED");
        // Defaults to 16; SemaphoreSegment.getMaxSlots returns this value, so it sets the slot
        // count of every segment.
        SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize",
                16, 1, Integer.MAX_VALUE);
    }
}
