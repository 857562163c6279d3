/*
 * The count is consulted first and the queue second. acquire decrements it and suspends only when
 * no permit was free; release increments it and resumes a queued acquirer only when the old count
 * was negative. Releasers take slots in the order acquirers filled them, so waiters resume in
 * queue order, passing over cancelled slots.
 */
package app.coroutines.semaphore;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DispatchedTaskKt;

/**
 * The semaphore: a count of free permits, and the suspended acquirers queued in the slots of a
 * list of {@link SemaphoreSegment}s. A negative count is the number of acquirers waiting.
 * Acquirers take slot numbers from enqIdx, releasers from deqIdx; a slot goes from empty to a
 * waiting continuation (then PERMIT when resumed, or CANCELLED), or to PERMIT then TAKEN when the
 * releaser comes first, or to BROKEN when the releaser stops waiting for a late acquirer.
 */
public final class SemaphoreImpl implements Semaphore {
    private final AtomicInteger availablePermits;
    private final AtomicReference<SemaphoreSegment> head;
    private final AtomicReference<SemaphoreSegment> tail;
    /**
     * Both indexes only grow. Slot k is index k % SEGMENT_SIZE of segment k / SEGMENT_SIZE, so
     * were SEGMENT_SIZE 16, slot 37 would be index 5 of segment 2.
     */
    private final AtomicLong deqIdx = new AtomicLong();
    private final AtomicLong enqIdx = new AtomicLong();
    /**
     * Passed with each resume: a waiter cancelled before it runs with its permit gives the permit
     * back through release.
     */
    private final Function1<Throwable, Unit> onCancellationRelease = cause -> {
        release();
        return Unit.INSTANCE;
    };

    public SemaphoreImpl(int permits) {
        if (permits <= 0) {
            throw new IllegalArgumentException("Semaphore should have at least 1 permit, but had " + permits);
        }
        availablePermits = new AtomicInteger(permits);
        SemaphoreSegment first = new SemaphoreSegment(0, null, 2);
        head = new AtomicReference<>(first);
        tail = new AtomicReference<>(first);
    }

    /** Takes a permit if one is free, without suspending. */
    public boolean tryAcquire() {
        // Decrements only from a positive count, by compare-and-set, so it never counts the caller
        // as a waiter.
        for (;;) {
            int p = availablePermits.get();
            if (p <= 0) {
                return false;
            }
            if (availablePermits.compareAndSet(p, p - 1)) {
                return true;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object acquire(Continuation<? super Unit> continuation) {
        // A positive old value means a free permit; otherwise the decrement has already counted
        // this caller as a waiter.
        if (availablePermits.getAndDecrement() > 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl<Unit> cont = new CancellableContinuationImpl<>(
                (Continuation<Unit>) IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cont.initCancellability();
        // After each failed add, one more decrement either takes the permit the breaking releaser
        // put back or, if another acquirer got it first, counts this caller again for a fresh
        // slot.
        while (!addAcquireToQueue(cont)) {
            // The slot was broken by a releaser that gave up waiting: its permit is in the count.
            if (availablePermits.getAndDecrement() > 0) {
                cont.resume(Unit.INSTANCE, onCancellationRelease);
                break;
            }
        }
        return cont.getResult();
    }

    @Override
    public void release() {
        for (;;) {
            // A non-negative old count means no one waits. Otherwise one waiter is resumed, and a
            // cancelled or broken slot sends the loop round to count the permit again. With two
            // waiters, the count goes from -2 to -1 and the first queued acquirer resumes.
            if (availablePermits.getAndIncrement() >= 0 || tryResumeNextFromQueue()) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private boolean addAcquireToQueue(CancellableContinuation<Unit> cont) {
        // Read before the index is taken, so tail can only point at the segments of earlier slots,
        // and the walk never starts past this slot's segment.
        SemaphoreSegment start = tail.get();
        long idx = enqIdx.getAndIncrement();
        SemaphoreSegment segment = findSegmentAndMoveForward(tail, start, idx / SemaphoreConfig.SEGMENT_SIZE);
        int i = (int) (idx % SemaphoreConfig.SEGMENT_SIZE);
        if (segment.slots.compareAndSet(i, null, cont)) {
            cont.invokeOnCancellation(new SemaphoreCancelHandler(segment, i));
            return true;
        }
        // The releaser came first; marking its PERMIT as TAKEN ends the releaser's spin with
        // success.
        if (segment.slots.compareAndSet(i, SemaphoreConfig.PERMIT, SemaphoreConfig.TAKEN)) {
            cont.resume(Unit.INSTANCE, onCancellationRelease);
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean tryResumeNextFromQueue() {
        SemaphoreSegment start = head.get();
        long idx = deqIdx.getAndIncrement();
        long id = idx / SemaphoreConfig.SEGMENT_SIZE;
        SemaphoreSegment segment = findSegmentAndMoveForward(head, start, id);
        segment.cleanPrev();
        if (segment.getId() > id) {
            // The slot's segment was removed: all of its acquirers were cancelled.
            return false;
        }
        int i = (int) (idx % SemaphoreConfig.SEGMENT_SIZE);
        // The old value tells who came first; PERMIT is left either way for a late acquirer to
        // find.
        Object state = segment.slots.getAndSet(i, SemaphoreConfig.PERMIT);
        if (state == null) {
            // The acquirer has its slot number but is not in the slot yet: wait for it a while.
            for (int n = 0; n < SemaphoreConfig.SPIN_CYCLES; n++) {
                if (segment.slots.get(i) == SemaphoreConfig.TAKEN) {
                    return true;
                }
            }
            // Breaking the slot keeps the late acquirer off this permit and makes release count
            // the permit again; a failed compare-and-set means the slot was taken just now.
            return !segment.slots.compareAndSet(i, SemaphoreConfig.PERMIT, SemaphoreConfig.BROKEN);
        }
        if (state == SemaphoreConfig.CANCELLED) {
            return false;
        }
        CancellableContinuation<Unit> cont = (CancellableContinuation<Unit>) state;
        Object token = cont.tryResume(Unit.INSTANCE, null, onCancellationRelease);
        if (token == null) {
            return false;
        }
        cont.completeResume(token);
        return true;
    }

    /** The segment with the given id (or the next one left, if it was removed), appending new ones. */
    private static SemaphoreSegment findSegmentAndMoveForward(AtomicReference<SemaphoreSegment> ref,
            SemaphoreSegment start, long id) {
        SemaphoreSegment segment = start;
        // Missing segments are appended; when two threads append at once, the loser walks on to
        // the winner's segment.
        while (segment.getId() < id) {
            SemaphoreSegment next = segment.getNext();
            if (next == null) {
                SemaphoreSegment created = new SemaphoreSegment(segment.getId() + 1, segment, 0);
                next = segment.trySetNext(created) ? created : segment.getNext();
            }
            segment = next;
        }
        for (;;) {
            SemaphoreSegment current = ref.get();
            // Moves ref only forward, so a slow thread never sets head or tail back.
            if (current.getId() >= segment.getId() || ref.compareAndSet(current, segment)) {
                return segment;
            }
        }
    }
}
