// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// the step that logs each trigger as it arrives.
package i9;

import io.reactivex.functions.Consumer;

public final class TriggerLogger implements Consumer<Object> {
    public static final TriggerLogger INSTANCE = new TriggerLogger();

    @Override
    public void accept(Object trigger) {
        j7.Logging.logd("Event Triggered: " + trigger);
    }
}
