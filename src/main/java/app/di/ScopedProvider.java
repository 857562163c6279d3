/*
 * Caches the first value produced by a wrapped Provider and returns that same value on each later
 * get, across threads. get uses double-checked locking on the volatile instance field.
 * UNINITIALIZED marks the empty state, so a null result is cached like any other value. Once a
 * value is stored, expression is cleared and never called again.
 */
package app.di;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> expression;

    public ScopedProvider(Provider<T> expression) {
        this.expression = expression;
    }

    @Override public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            // Second read inside the lock, because another thread may have stored the value
            // between the unlocked check and entering this block.
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // If this throws, instance stays UNINITIALIZED and expression is kept, so the
                    // next get tries again.
                    result = expression.get();
                    // A recursive get on the same thread can re-enter the lock and set instance
                    // during expression.get(); checkCircularResult accepts that only when both
                    // calls produced the same object.
                    instance = checkCircularResult(instance, result);
                    expression = null;
                }
            }
        }
        //noinspection unchecked
        return (T) result;
    }

    /**
     * Returns result unless previous already holds a different object. Example: a nested call
     * stored A and the outer call produced B, so this throws; if the outer call also produced A, A
     * is returned.
     */
    public static Object checkCircularResult(Object previous, Object result) {
        if (previous != UNINITIALIZED && previous != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + previous + " & " + result + ". This is likely due "
                    + "to a circular dependency.");
        }
        return result;
    }
}
