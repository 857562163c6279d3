package io.realm;

/**
 * Use this interface as a callback.
 */
public interface Callback<T> {
    /**
     * Receives the result; what a null result means is left to each caller.
     */
    void accept(T result);
}
