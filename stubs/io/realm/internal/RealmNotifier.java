// Stand-in for Realm Java's io.realm.internal.RealmNotifier (realm-android-library, whose native
// core loads only on Android devices): runs callbacks on the thread that opened the Realm, through
// its Looper when it has one; the change listeners after each commit to the store.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import io.realm.RealmChangeListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RealmNotifier {
    private final Handler handler;
    private final Map<RealmChangeListener<?>, Runnable> changeListeners = new ConcurrentHashMap<>();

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

    public <T> void addChangeListener(T observer, RealmChangeListener<T> listener) {
        // Keyed by the listener alone: adding the same listener for a second observer replaces the
        // first, unlike Realm Java, which keeps each observer and listener pair.
        changeListeners.put(listener, () -> listener.onChange(observer));
    }

    public <T> void removeChangeListener(T observer, RealmChangeListener<T> listener) {
        changeListeners.remove(listener);
    }

    /** Calls each listener that is still added when its turn comes. */
    void didChange() {
        changeListeners.forEach((listener, call) -> post(() -> {
            if (changeListeners.get(listener) == call) {
                call.run();
            }
        }));
    }
}
