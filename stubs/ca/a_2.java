// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// one stored impression, the campaign it is of.
package ca;

public final class a_2 {
    public final String campaignId;

    public a_2(String campaignId) {
        this.campaignId = campaignId;
    }

    public String B() {
        return campaignId;
    }
}
