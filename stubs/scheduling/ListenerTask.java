// Stand-in for Firebase In-App Messaging's listener task: tells one impression listener.
package scheduling;

import app.mapping.ListenerRegistry;

import campaign.Campaign;

public final class ListenerTask implements Runnable {
    public final ListenerRegistry.ImpressionListenerEntry entry;
    public final Campaign message;

    public ListenerTask(ListenerRegistry.ImpressionListenerEntry entry, Campaign message) {
        this.entry = entry;
        this.message = message;
    }

    @Override
    public void run() {
        entry.listener.impressionDetected(message);
    }
}
