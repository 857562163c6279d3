// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// one stored impression, the campaign it is of.
package ca;

public final class CampaignImpression {
    public final String campaignId;

    public CampaignImpression(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
