// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the fetched campaigns.
package ca;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.List;

public final class FetchEligibleCampaignsResponse {
    public final List<CampaignProto$ThickContent> campaigns;

    public FetchEligibleCampaignsResponse(List<CampaignProto$ThickContent> campaigns) {
        this.campaigns = campaigns;
    }

    public List<CampaignProto$ThickContent> getMessagesList() {
        return campaigns;
    }
}
