/*
 * Bridges a session and LiveData into RxJava; the class holds no state, and its private
 * constructor keeps it from being made.
 */
package oj;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.gallarel.android.sdk.rx.RxSession;

/**
 * The chat session's Rx helpers: {@code rxSession} gives a session's streams, {@code asObservable}
 * the values of a LiveData (observed on the main thread) and {@code startWithCallable} a stream
 * that starts with a value computed when it is subscribed to.
 */
public final class RxHelpers {
    private RxHelpers() {
    }

    public static RxSession rxSession(jg.Session session) {
        return new RxSession(session);
    }

    public static <T> Observable<T> asObservable(LiveData<T> liveData) {
        return Observable.create(emitter -> {
            Observer<T> observer = emitter::onNext;
            // LiveData requires observeForever on the main thread, so subscribing on another
            // thread throws.
            liveData.observeForever(observer);
            // Removes the observer when the subscriber disposes; without it the observer would
            // stay on the LiveData and keep the emitter alive.
            emitter.setCancellable(() -> liveData.removeObserver(observer));
        });
    }

    public static <T> Observable<T> startWithCallable(Observable<T> observable, Callable<T> supplier) {
        // The callable runs at each subscription, so with a callable giving 3 and a stream giving
        // 5 then 7, a subscriber sees 3, 5, 7.
        return observable.startWith(Observable.fromCallable(supplier));
    }
}
