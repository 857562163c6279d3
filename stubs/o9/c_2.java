// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the store of campaigns already shown.
package o9;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<String> impressions = new ArrayList<>();

    /** The stored impressions, as a step that hands them on. */
    public Stored d() {
        return new Stored(Maybe.just(impressions));
    }

    public static final class Stored {
        public final Maybe<List<String>> impressions;

        public Stored(Maybe<List<String>> impressions) {
            this.impressions = impressions;
        }

        public void i(Consumer<Object> consumer) {
            impressions.subscribe(consumer);
        }
    }
}
