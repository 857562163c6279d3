// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the developer listener manager (DeveloperListenerManager): the listeners the app registers for
// its messages' events.
package i9;

/**
 * Empty: no listeners can be registered.
 */
public final class DeveloperListenerManager {
}
