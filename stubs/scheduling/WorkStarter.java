// Stand-in for Google datatransport's work initializer (WorkInitializer, whose store and scheduler
// are private in the served transport-runtime).
package scheduling;

import persistence.EventStore;

/**
 * Lacks WorkInitializer's step of scheduling every active context.
 */
public final class WorkStarter {
    public final EventStore eventStore;
    public final Scheduler scheduler;

    public WorkStarter(EventStore eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(delivery.DeliveryContext context, int attempt);
    }
}
