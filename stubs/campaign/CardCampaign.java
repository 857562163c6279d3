// Stand-in for Firebase In-App Messaging's card message (CardMessage): its two actions.
package campaign;

public final class CardCampaign extends Campaign {
    public final CampaignAction primaryAction;
    public final CampaignAction secondaryAction;

    public CardCampaign(Metadata metadata, CampaignAction primaryAction, CampaignAction secondaryAction) {
        super(MessageType.CARD, metadata);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
