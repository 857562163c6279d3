// Stand-in for Firebase In-App Messaging's modal message (ModalMessage): its one action.
package campaign;

public final class ModalCampaign extends Campaign {
    public final CampaignAction action;

    public ModalCampaign(Metadata metadata, CampaignAction action) {
        super(MessageType.MODAL, metadata);
        this.action = action;
    }
}
