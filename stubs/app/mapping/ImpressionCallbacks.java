// Stand-in for Firebase In-App Messaging's success callback of a recorded impression.
package app.mapping;

import campaign.Campaign;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ImpressionCallbacks implements OnSuccessListener<Object> {
    public final ImpressionLogger logger;
    public final Campaign message;
    public final int kind;

    public ImpressionCallbacks(ImpressionLogger logger, Campaign message, int kind) {
        this.logger = logger;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        j7.Logging.logd("Impression recorded for " + message.metadata.campaignId);
    }
}
