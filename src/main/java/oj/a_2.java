package oj;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.gallarel.android.sdk.rx.RxSession;

/**
 * The chat session's Rx helpers, under the names their callers use: {@code v} gives a session's
 * streams, {@code e} the values of a LiveData (observed on the main thread) and {@code y} a stream
 * that starts with a value computed when it is subscribed to.
 */
public final class a_2 {
    private a_2() {
    }

    public static RxSession v(jg.Session session) {
        return new RxSession(session);
    }

    public static <T> Observable<T> e(LiveData<T> liveData) {
        return Observable.create(emitter -> {
            Observer<T> observer = emitter::onNext;
            liveData.observeForever(observer);
            emitter.setCancellable(() -> liveData.removeObserver(observer));
        });
    }

    public static <T> Observable<T> y(Observable<T> observable, Callable<T> supplier) {
        return observable.startWith(Observable.fromCallable(supplier));
    }
}
