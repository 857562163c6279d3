// Stand-in for Firebase In-App Messaging's message (InAppMessage; the library is not served here):
// its type and its campaign's metadata.
package campaign;

public class Campaign {
    public final MessageType messageType;
    public final Metadata metadata;

    public Campaign(MessageType messageType, Metadata metadata) {
        this.messageType = messageType;
        this.metadata = metadata;
    }

    public enum MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }

    public static final class Metadata {
        public final String campaignId;
        public final boolean testOnly;

        public Metadata(String campaignId, boolean testOnly) {
            this.campaignId = campaignId;
            this.testOnly = testOnly;
        }
    }
}
