// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the impressions already stored.
package ca;

import java.util.List;

public final class b_2 {
    public final List<a_2> impressions;

    public b_2(List<a_2> impressions) {
        this.impressions = impressions;
    }

    public List<a_2> A() {
        return impressions;
    }
}
