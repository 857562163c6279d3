// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the fetched campaigns.
package ca;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.List;

public final class e_2 {
    public final List<CampaignProto$ThickContent> campaigns;

    public e_2(List<CampaignProto$ThickContent> campaigns) {
        this.campaigns = campaigns;
    }

    public List<CampaignProto$ThickContent> C() {
        return campaigns;
    }
}
