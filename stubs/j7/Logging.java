// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// its log (info and debug lines).
package j7;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void logi(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }
}
