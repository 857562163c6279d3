// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the engagement logger, which sends its events over a transport.
package t3;

import com.google.android.datatransport.Transport;

public final class EngagementLogger {
    public final Transport<byte[]> transport;

    public EngagementLogger(Transport<byte[]> transport) {
        this.transport = transport;
    }
}
