/*
 * Dagger factory that builds a new ActiveCallHandler on each get, with Holder supplying one shared
 * factory instance.
 */
package app.voip;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;

/**
 * Creates a new {@link ActiveCallHandler} on every call.
 */
public final class ActiveCallHandlerFactory implements Factory<ActiveCallHandler> {

    @Override
    public ActiveCallHandler get() {
        return new ActiveCallHandler();
    }

    /**
     * The JVM initialises Holder on its first access, so INSTANCE is created lazily and only once.
     */
    public static final class Holder {
        public static final ActiveCallHandlerFactory INSTANCE = new ActiveCallHandlerFactory();
    }
}
