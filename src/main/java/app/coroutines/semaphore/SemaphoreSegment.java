/*
 * One node of a kotlinx internal Segment list. Each node carries a row of atomically updated slots
 * whose length comes from SemaphoreConfig.SEGMENT_SIZE.
 */
package app.coroutines.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * Each index is read and written atomically; SemaphoreCancelHandler writes
     * SemaphoreConfig.CANCELLED into one index.
     */
    public AtomicReferenceArray slots;

    @Override
    public int getMaxSlots() {
        // Every segment gets the same value, because SEGMENT_SIZE is read only once, at class
        // load.
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + getId() + ", hashCode=" + this.hashCode() + ']';
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // Sized once from getMaxSlots(). The segment compares its cleaned count against that same
        // value.
        this.slots = new AtomicReferenceArray(getMaxSlots());
    }
}
