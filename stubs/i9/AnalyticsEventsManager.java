// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the analytics events manager: the events whose logging triggers campaigns.
package i9;

import java.util.Set;

public final class AnalyticsEventsManager {
    public final Registrar registrar;

    public AnalyticsEventsManager(Registrar registrar) {
        this.registrar = registrar;
    }

    public interface Registrar {
        void registerEventNames(Set<String> eventNames);
    }
}
