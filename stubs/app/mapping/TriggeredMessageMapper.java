// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the step that turns a trigger into the messages of the campaigns it triggers.
package app.mapping;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import campaign.Campaign;

import org.reactivestreams.Publisher;

public final class TriggeredMessageMapper implements Function<String, Publisher<m9.TriggeredInAppMessage>> {
    public final InAppMessageStreamManager streamManager;
    public final int kind;

    public TriggeredMessageMapper(InAppMessageStreamManager streamManager, int kind) {
        this.streamManager = streamManager;
        this.kind = kind;
    }

    @Override
    public Publisher<m9.TriggeredInAppMessage> apply(String trigger) {
        List<m9.TriggeredInAppMessage> triggered = new ArrayList<>();
        // Emits every matching campaign; the library's stream drops already-seen non-test
        // campaigns and keeps only the highest-priority match.
        for (CampaignProto$ThickContent campaign : streamManager.campaigns.getMessagesList()) {
            for (app.inappmessaging.TriggeringCondition condition : campaign.getTriggeringConditionsList()) {
                if (trigger.equals(condition.getEvent().getName())) {
                    Campaign message = new Campaign(campaign.getContent().getMessageType(), new Campaign.Metadata(campaign.getVanillaPayload().getId(), campaign.getIsTestCampaign()));
                    triggered.add(new m9.TriggeredInAppMessage(message, trigger));
                }
            }
        }
        return Flowable.fromIterable(triggered);
    }
}
