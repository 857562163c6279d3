// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the metrics logger, built from its engagement logger and services.
package app.mapping;

public final class MetricsLoggerClient {
    public final t3.EngagementLogger engagementLogger;

    /**
     * Drops all but engagementLogger, unlike the library's client.
     */
    public MetricsLoggerClient(t3.EngagementLogger engagementLogger, q7.AnalyticsConnector analyticsConnector, m7.FirebaseApp firebaseApp, o9.FirebaseInstallationsApi firebaseInstallations, l9.Clock clock, i9.DeveloperListenerManager developerListenerManager) {
        this.engagementLogger = engagementLogger;
    }
}
