// Stand-in for Firebase In-App Messaging (not served here), written from the calls the app makes:
// its log (info and debug lines).
package j7;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    public static void f(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void e(String message) {
        Log.d("FIAM.Headless", message);
    }
}
