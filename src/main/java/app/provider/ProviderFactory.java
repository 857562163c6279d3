package app.provider;

import dagger.internal.Factory;

/**
 * Creates a new {@link ProvidedService} on every call.
 */
public final class ProviderFactory implements Factory {

    @Override
    public Object get() {
        return new ProvidedService();
    }

    /**
     * The shared factory is created when Holder is first accessed.
     */
    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
