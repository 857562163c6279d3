// Stand-in for Google datatransport's synchronization guard (SynchronizationGuard, whose critical
// section is named otherwise here): runs a piece of work under the guard.
package sync;

public interface SyncGuard {
    Object runCritical(GuardedWork work);

    interface GuardedWork {
        Object flushPending();
    }
}
