// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the analytics events manager: the events whose logging triggers campaigns.
package i9;

import java.util.Set;

public final class b_2 {
    public final Registrar c;

    public b_2(Registrar registrar) {
        this.c = registrar;
    }

    public interface Registrar {
        void a(Set<String> eventNames);
    }
}
