// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the data collection helper (DataCollectionHelper): whether automatic data collection is on.
package i9;

/**
 * Empty: no isAutomaticDataCollectionEnabled check here.
 */
public final class DataCollectionHelper {
}
