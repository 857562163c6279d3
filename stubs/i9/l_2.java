// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the display's settings.
package i9;

public final class l_2 {
}
