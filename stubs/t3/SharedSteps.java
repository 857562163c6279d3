// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// its shared steps: one that ignores a value, and one that encodes an event to bytes.
package t3;

import com.google.android.datatransport.Transformer;

import io.reactivex.functions.Consumer;

public final class SharedSteps {
    public static final Consumer<Object> IGNORE_VALUE = value -> { };
    public static final Transformer<byte[], byte[]> IDENTITY_ENCODER = bytes -> bytes;

    private SharedSteps() {
    }
}
