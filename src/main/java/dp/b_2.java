package dp;

/**
 * The error a stream ended with, in the place of its values, under the name its callers use.
 */
public final class b_2<T> {
    public final Throwable error;

    public b_2(Throwable error) {
        this.error = error;
    }
}
