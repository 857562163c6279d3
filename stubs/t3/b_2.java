// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// its shared steps: one that ignores a value, and one that encodes an event to bytes.
package t3;

import io.reactivex.functions.Consumer;

public final class b_2 {
    public static final Consumer<Object> u = value -> { };
    public static final s3.f_2.Encoder z = bytes -> bytes;

    private b_2() {
    }
}
