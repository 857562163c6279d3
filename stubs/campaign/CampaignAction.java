// Stand-in for Firebase In-App Messaging's message action (Action): the address a button opens.
package campaign;

public final class CampaignAction {
    public final String actionUrl;

    public CampaignAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
