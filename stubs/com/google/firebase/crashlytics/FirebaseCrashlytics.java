// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here, and its reports need the
// app's remote Firebase project): a recorded exception goes to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // Only logged; Crashlytics would queue a report for upload.
        Log.e("FirebaseCrashlytics", "non-fatal exception", throwable);
    }
}
