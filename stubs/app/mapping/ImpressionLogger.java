// Stand-in for Firebase In-App Messaging's impression logging (DisplayCallbacksImpl with its
// metrics logger; the library is not served here): records an impression and logs its event.
package app.mapping;

import campaign.Campaign;
import campaign.CampaignAction;

public class ImpressionLogger {
    public final Recorder recorder;
    public final ListenerRegistry registry;

    public ImpressionLogger(Recorder recorder, ListenerRegistry registry) {
        this.recorder = recorder;
        this.registry = registry;
    }

    public boolean hasAction(CampaignAction action) {
        return action != null && action.actionUrl != null && !action.actionUrl.isEmpty();
    }

    public void logEvent(Campaign message, String event, boolean conversion) {
        j7.Logging.logd(event + " " + message.metadata.campaignId + " conversion=" + conversion);
    }

    public interface Recorder {
        com.google.android.gms.tasks.Task<Void> record();
    }

    public interface Listener {
        void run();
    }
}
