// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// a service its metrics logger is built with.
package m7;

public final class c_2 {
}
