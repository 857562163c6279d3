// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the cache of message images.
package i9;

public final class k_2 {
}
