// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the in-app message stream's sources: app-open, analytics and programmatic triggers, and the
// schedulers its steps run on.
package app.mapping;

import io.reactivex.Scheduler;
import io.reactivex.flowables.ConnectableFlowable;

public final class InAppMessageStreamManager {
    public final ConnectableFlowable<String> appOpenEvents;
    public final ConnectableFlowable<String> programmaticEvents;
    public final Analytics analytics;
    public final Schedulers schedulers;
    /** The campaigns the triggers are matched against. */
    public final ca.FetchEligibleCampaignsResponse campaigns;

    public InAppMessageStreamManager(ConnectableFlowable<String> appOpen, ConnectableFlowable<String> programmatic, ConnectableFlowable<String> analytics,
            Schedulers schedulers, ca.FetchEligibleCampaignsResponse campaigns) {
        this.appOpenEvents = appOpen;
        this.programmaticEvents = programmatic;
        this.analytics = new Analytics(analytics);
        this.schedulers = schedulers;
        this.campaigns = campaigns;
    }

    public static final class Analytics {
        public final ConnectableFlowable<String> events;

        public Analytics(ConnectableFlowable<String> events) {
            this.events = events;
        }
    }

    public static final class Schedulers {
        public final Scheduler io;
        public final Scheduler mainThread;

        public Schedulers(Scheduler io, Scheduler main) {
            this.io = io;
            this.mainThread = main;
        }
    }
}
