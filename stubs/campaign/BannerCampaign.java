// Stand-in for Firebase In-App Messaging's banner message (BannerMessage): its one action.
package campaign;

public final class BannerCampaign extends Campaign {
    public final CampaignAction action;

    public BannerCampaign(Metadata metadata, CampaignAction action) {
        super(MessageType.BANNER, metadata);
        this.action = action;
    }
}
