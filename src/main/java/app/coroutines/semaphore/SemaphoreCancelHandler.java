package app.coroutines.semaphore;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.Symbol;

/**
 * Cancellation callback for one slot of a segment. Each cancel raises the segment's cleaned count
 * once. It is the function that CancellableContinuation.invokeOnCancellation takes: the library's
 * own CancelHandler base can't be extended from Java.
 */
@SuppressWarnings("rawtypes")
public final class SemaphoreCancelHandler implements Function1 {
    public final SemaphoreSegment segment;
    public final int index;
    public SemaphoreCancelHandler(SemaphoreSegment segment, int index) {
        super();
        this.segment = segment;
        this.index = index;
    }
    public void onCancel(Throwable cause) {
        SemaphoreSegment segment = this.segment;
        int index = this.index;

        Objects.requireNonNull(segment);
        Symbol cancelled = SemaphoreConfig.CANCELLED;
        // Once the cleaned count equals getMaxSlots(), the segment is removed unless it is the tail.
        segment.slots.set(index, cancelled);
        // Once every slot of a non-tail segment is cleaned, the segment is removed
        segment.onSlotCleaned();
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
