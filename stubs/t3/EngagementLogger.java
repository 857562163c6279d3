// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the engagement logger, which sends its events over a transport.
package t3;

public final class EngagementLogger {
    public final s3.Transport transport;

    public EngagementLogger(s3.Transport transport) {
        this.transport = transport;
    }
}
