// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// its clock (Clock), a service its metrics logger is built with.
package l9;

/**
 * Empty here, unlike the In-App Messaging clock, whose now() gives the time.
 */
public final class Clock {
}
