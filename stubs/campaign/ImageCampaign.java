// Stand-in for Firebase In-App Messaging's image message (ImageMessage): its one action.
package campaign;

public final class ImageCampaign extends Campaign {
    public final CampaignAction action;

    public ImageCampaign(Metadata metadata, CampaignAction action) {
        super(MessageType.IMAGE_ONLY, metadata);
        this.action = action;
    }
}
