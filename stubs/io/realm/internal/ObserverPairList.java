// Stand-in for Realm Java's io.realm.internal.ObserverPairList (realm-android-library, whose
// native core loads only on Android devices): the change listeners of an object, each paired with
// the object it watches. Nothing registers listeners yet, so it holds only the types.
package io.realm.internal;

public class ObserverPairList<T extends ObserverPairList.ObserverPair> {
    public interface Callback<T extends ObserverPair> {
        void onCalled(T pair, Object observer);
    }

    public abstract static class ObserverPair<T, S> {
        public final T observer;
        public final S listener;

        public ObserverPair(T observer, S listener) {
            this.observer = observer;
            this.listener = listener;
        }
    }
}
