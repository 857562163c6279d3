// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the in-app message stream's sources: app-open, analytics and programmatic triggers, and the
// schedulers its steps run on.
package app.mapping;

import io.reactivex.Scheduler;
import io.reactivex.flowables.ConnectableFlowable;

public final class m0_2 {
    public final ConnectableFlowable<String> a;
    public final ConnectableFlowable<String> b;
    public final Analytics j;
    public final Schedulers f;
    /** The campaigns the triggers are matched against. */
    public final ca.FetchEligibleCampaignsResponse campaigns;

    public m0_2(ConnectableFlowable<String> appOpen, ConnectableFlowable<String> programmatic, ConnectableFlowable<String> analytics,
            Schedulers schedulers, ca.FetchEligibleCampaignsResponse campaigns) {
        this.a = appOpen;
        this.b = programmatic;
        this.j = new Analytics(analytics);
        this.f = schedulers;
        this.campaigns = campaigns;
    }

    public static final class Analytics {
        public final ConnectableFlowable<String> b;

        public Analytics(ConnectableFlowable<String> events) {
            this.b = events;
        }
    }

    public static final class Schedulers {
        public final Scheduler a;
        public final Scheduler b;

        public Schedulers(Scheduler io, Scheduler main) {
            this.a = io;
            this.b = main;
        }
    }
}
