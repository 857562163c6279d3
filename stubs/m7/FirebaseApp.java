// Stand-in for the Firebase app (FirebaseApp) as Firebase In-App Messaging (not served here) calls
// it, written from the calls the app makes: a service its metrics logger is built with.
package m7;

/**
 * Has no members here, unlike FirebaseApp, which gives its name, options and context.
 */
public final class FirebaseApp {
}
