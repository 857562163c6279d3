// Stand-in for the analytics connector (AnalyticsConnector) as Firebase In-App Messaging (not served
// here) calls it, written from the calls the app makes: a service its metrics logger is built with.
package q7;

/**
 * Empty here, unlike AnalyticsConnector, which logs events and sets user properties.
 */
public final class AnalyticsConnector {
}
