package app.coroutines.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import segments.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public AtomicReferenceArray slots;

    @Override
    public int getSize() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + this.hashCode() + ']';
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // Sized once from getSize(). The cancel handler compares its cleaned count against that
        // same value.
        this.slots = new AtomicReferenceArray(getSize());
    }
}
