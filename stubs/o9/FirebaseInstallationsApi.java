// Stand-in for Firebase installations (FirebaseInstallationsApi) as Firebase In-App Messaging
// calls it, written from the calls the app makes: the installation id, handed to a success listener.
package o9;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseInstallationsApi {
    public final List<String> ids = new ArrayList<>();

    /** The ids held, as a task that hands them on. */
    public IdTask getId() {
        // Hands the whole list to listeners, where FirebaseInstallationsApi.getId yields one id
        // string.
        return new IdTask(Maybe.just(ids));
    }

    public static final class IdTask {
        public final Maybe<List<String>> ids;

        public IdTask(Maybe<List<String>> ids) {
            this.ids = ids;
        }

        public void addOnSuccessListener(Consumer<Object> consumer) {
            ids.subscribe(consumer);
        }
    }
}
