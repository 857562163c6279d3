// Stand-in for Firebase components' optional provider (OptionalProvider: package-private in the
// served firebase-components): the instance its provider gave once it was set.
package app.mapping;

public final class DeferredValue {
    public volatile Object instance;
}
