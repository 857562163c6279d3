// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the impressions already stored.
package ca;

import java.util.List;

public final class CampaignImpressionList {
    public final List<CampaignImpression> impressions;

    public CampaignImpressionList(List<CampaignImpression> impressions) {
        this.impressions = impressions;
    }

    public List<CampaignImpression> getAlreadySeenCampaignsList() {
        return impressions;
    }
}
