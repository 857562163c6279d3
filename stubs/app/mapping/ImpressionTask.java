// Stand-in for Firebase In-App Messaging's impression step (the message and the logger it reports to).
package app.mapping;

import campaign.Campaign;

public final class ImpressionTask {
    public final ImpressionLogger impressionLogger;
    public final Campaign message;

    public ImpressionTask(ImpressionLogger impressionLogger, Campaign message) {
        this.impressionLogger = impressionLogger;
        this.message = message;
    }
}
