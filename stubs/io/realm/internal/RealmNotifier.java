// Stand-in for Realm Java's io.realm.internal.RealmNotifier (realm-android-library, whose native
// core loads only on Android devices): runs callbacks on the thread that opened the Realm, through
// its Looper when it has one.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

public class RealmNotifier {
    private final Handler handler;

    RealmNotifier() {
        Looper looper = Looper.myLooper();
        handler = looper != null ? new Handler(looper) : null;
    }

    public void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /** Every instance reads the one in-memory store, so a commit is seen at once: post it. */
    public void addTransactionCallback(Runnable runnable) {
        post(runnable);
    }
}
