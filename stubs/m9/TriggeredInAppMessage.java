// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// a message with the trigger that raised it.
package m9;

import campaign.Campaign;

public final class TriggeredInAppMessage {
    public final Campaign message;
    public final String trigger;

    public TriggeredInAppMessage(Campaign message, String trigger) {
        this.message = message;
        this.trigger = trigger;
    }
}
