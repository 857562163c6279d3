// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the metrics logger, built from its engagement logger and services.
package app.mapping;

public final class q0_2 {
    public final t3.EngagementLogger engagementLogger;

    public q0_2(t3.EngagementLogger engagementLogger, q7.a_2 clock, m7.c_2 analytics, o9.FirebaseInstallationsApi impressionStore, l9.a_2 displayStore, i9.DeveloperListenerManager displayConfig) {
        this.engagementLogger = engagementLogger;
    }
}
