// Stand-in for Google datatransport's retry function (retries.Function): one attempt from an input.
package reactive;

public interface Callback {
    Object apply(Object input);
}
