package app.coroutines.semaphore;

import app.util.Unit;

import cancellation.CancelHandler;

import java.util.Objects;

import segments.Segment;
import segments.Symbol;

/**
 * Cancellation callback for one slot of a segment. Each cancel raises the segment's cleaned count
 * once.
 */
public final class SemaphoreCancelHandler extends CancelHandler {
    public final SemaphoreSegment segment;
    public final int index;
    public SemaphoreCancelHandler(SemaphoreSegment segment, int index) {
        super();
        this.segment = segment;
        this.index = index;
    }
    @Override
    public void onCancel(Throwable cause) {
        SemaphoreSegment segment = this.segment;
        int index = this.index;

        Objects.requireNonNull(segment);
        Symbol cancelled = SemaphoreConfig.CANCELLED;
        // Once the cleaned count equals getSize(), the segment is removed unless it is the tail.
        segment.slots.set(index, cancelled);
        // Once every slot of a non-tail segment is cleaned, the segment is removed
        if (Segment.CLEANED_UPDATER.incrementAndGet(segment) == segment.getSize() && !segment.isTail()) {
            segment.remove();
        }
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable or null, or the cast fails.
        onCancel((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "CancelSemaphoreAcquisitionHandler[" + segment + ", " + index + ']';
    }
}
