package app.voip;

import factory.InstanceFactory;

import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;

/**
 * Creates a new {@link ActiveCallHandler} on every call.
 */
public final class ActiveCallHandlerFactory implements InstanceFactory {

    @Override
    public Object get() {
        return new ActiveCallHandler();
    }

    /**
     * The shared factory is created on first access to Holder. Each get() still builds a new
     * handler.
     */
    public static final class Holder {
        public static final ActiveCallHandlerFactory INSTANCE = new ActiveCallHandlerFactory();
    }
}
