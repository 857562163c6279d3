/*
 * A final field holds the throwable; T only ties the error to its stream's value type.
 */
package dp;

/**
 * The error a stream ended with, in the place of its values.
 */
public final class StreamError<T> {
    public final Throwable error;

    public StreamError(Throwable error) {
        this.error = error;
    }
}
