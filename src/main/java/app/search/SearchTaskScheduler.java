package app.search;

import android.os.Handler;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import tasks.TaskExecutor;

/**
 * Fields are typed Object because each constructor stores a different pair. postTask and
 * cancelTask cast them, so they only work on an instance built from a Handler.
 */
public class SearchTaskScheduler {
    public final Object handler;
    public final Object tasks;

    /**
     * Instantiates a new Task scheduler.
     *
     * @param handler the [Handler]
     */
    public SearchTaskScheduler(Handler handler) {
        this.handler = handler;
        tasks = new HashMap<String, Runnable>();
    }


    // Holds the given value in a newly created subject.
    public SearchTaskScheduler(Object object) {
        handler = object;
        tasks = createLiveData();
    }

    public BehaviorRelay<Object> createLiveData() {
        Object obj = handler;
        // A null value leaves the new subject without a starting value.
        if (handler == null) {
            return BehaviorRelay.create();
        }
        return BehaviorRelay.createDefault(obj);
    }

    public Object getValue() {
        return ((BehaviorRelay<?>) tasks).getValue();
    }

    public Observable<?> asObservable() {
        BehaviorRelay<?> subject = (BehaviorRelay<?>) tasks;
        Objects.requireNonNull(subject);
        return subject.hide().observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Constructor
     *
     * @param taskExecutor the task executor
     * @param searchTask   the search task
     */
    public SearchTaskScheduler(TaskExecutor taskExecutor, SearchTask searchTask) {
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        Intrinsics.checkNotNullParameter(searchTask, "searchTask");
        handler = taskExecutor;
        tasks = searchTask;
    }


    /**
     * Post a [task] with an unique [key] in within a delay of [delay] Millis
     *
     * @param key   the key
     * @param runnable the task
     * @param delay the delay
     */
    public void postTask(String key, Runnable runnable, long delay)     {
        HashMap<String, Runnable> map = (HashMap<String, Runnable>) tasks;
        // Runs the task, then forgets its key unless a newer task was posted under it.
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                map.remove(key, this);
            }
        };
        // A repeated key overwrites the entry, so only the newest runnable can then be cancelled
        // by key.
        map.put(key, task);
        ((Handler) handler).postDelayed(task, delay);
    }
    /**
     * Cancel the task associated with the given [key] if it hasn't started yet
     *
     * @param key the key
     */
    public void cancelTask(String key){
        // Removing callbacks only stops a post that has not yet run; an unknown key is ignored.
        if (((HashMap) tasks).containsKey(key)) {
            Runnable runnable = (Runnable) ((HashMap) tasks).get(key);
            if (runnable!=null) {
                ((Handler) handler).removeCallbacks(runnable);
                ((HashMap) tasks).remove(key);
            }
        }

    }

}
