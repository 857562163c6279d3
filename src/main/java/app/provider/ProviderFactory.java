package app.provider;

import factory.InstanceFactory;

/**
 * Creates a new {@link ProvidedService} on every call.
 */
public final class ProviderFactory implements InstanceFactory {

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
