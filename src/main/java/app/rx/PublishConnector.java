/*
 * Connect step for a published flowable. It makes sure a live PublishSubscriber sits in the shared
 * reference o and subscribes that subscriber to the upstream n at most once. connect casts this to
 * FlowablePublish, so it works only on instances of that class.
 */
package app.rx;

import disposables.Disposable;

import flowables.BaseFlowable;

import io.reactivex.internal.operators.flowable.FlowablePublish;

public abstract class PublishConnector<T> extends BaseFlowable<T> {

    /**
     * Connects to the source at most once and returns the current subscriber,
     * which can be disposed to disconnect.
     */
    public final Disposable connect() {
        FlowablePublish publish = (FlowablePublish) this;
        FlowablePublish.PublishSubscriber conn;

        // Retry loop: a missing or disposed subscriber is replaced with a new one by
        // compareAndSet, and a lost race rereads o and tries again.
        for (;;) {
            FlowablePublish.PublishSubscriber current = (FlowablePublish.PublishSubscriber) publish.o.get();
            if (current == null || current.isDisposed()) {
                FlowablePublish.PublishSubscriber u = new FlowablePublish.PublishSubscriber<>(publish.o, publish.p);
                if (!publish.o.compareAndSet(current, u)) {
                    continue;
                }
                conn = u;
            } else {
                conn = current;
            }
            break;
        }

        // The plain get skips the CAS once connected. Only the thread that flips shouldConnect
        // from false to true subscribes upstream, so concurrent connect calls share one
        // subscription.
        boolean doConnect = !conn.shouldConnect.get() && conn.shouldConnect.compareAndSet(false, true);

        if (doConnect) {
            publish.n.subscribe(conn);
        }

        // The subscriber is returned even when this call did not subscribe it.
        return conn;
    }
}
