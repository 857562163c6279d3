// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the callbacks a displayed message reports to, with the message and its trigger.
package app.mapping;

import campaign.Campaign;

public final class DisplayCallbacks {
    public final Object[] services;
    public final Campaign message;
    public final String trigger;

    public DisplayCallbacks(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Campaign message, String trigger) {
        this.services = new Object[]{a, b, c, d, e, f, g, h};
        this.message = message;
        this.trigger = trigger;
    }
}
