// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// a message with the trigger that raised it.
package m9;

import campaign.Campaign;

public final class o_2 {
    public final Campaign a;
    public final String b;

    public o_2(Campaign message, String trigger) {
        this.a = message;
        this.b = trigger;
    }
}
