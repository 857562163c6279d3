package app.search;

import android.os.Handler;

import em.f_2;

import java.util.HashMap;
import java.util.Objects;

import kc.j_2;

import n6.e_2;

import xb.l_2;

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

    public ia.b_2 createLiveData() {
        Object obj = handler;
        ia.b_2 subject;
        // A null value leaves the new subject without a starting value.
        if (handler == null) {
            subject = new ia.b_2();
        } else {
            subject = new ia.b_2();
            subject.a.lazySet(obj);
        }
        return subject;
    }

    public Object getValue() {
        return ((ia.b_2) tasks).a.get();
    }

    public l_2 asObservable() {
        ia.b_2 subject = (ia.b_2) tasks;
        Objects.requireNonNull(subject);
        return new j_2(subject).i(zb.a_2.a());
    }
    /**
     * Constructor
     *
     * @param taskExecutor the task executor
     * @param searchTask   the search task
     */
    public SearchTaskScheduler(f_2 taskExecutor, SearchTask searchTask) {
        e_2.f(taskExecutor, "taskExecutor");
        e_2.f(searchTask, "searchTask");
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
        final h1.l_2 task = new h1.l_2(this, runnable, key);
        HashMap<String, Runnable> map = (HashMap<String, Runnable>) tasks;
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
