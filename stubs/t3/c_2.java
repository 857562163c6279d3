// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the engagement logger, which sends its events over a transport.
package t3;

public final class c_2 {
    public final s3.e_2 transport;

    public c_2(s3.e_2 transport) {
        this.transport = transport;
    }
}
