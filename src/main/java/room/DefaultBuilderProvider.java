/*
 * Dagger factory that builds a new commonmark Parser with default settings on every get() call.
 * Holder keeps one shared factory instance.
 */
package room;

import dagger.internal.Factory;

import org.commonmark.parser.Parser;

public final class DefaultBuilderProvider implements Factory<Parser> {

    public static final class Holder {
        public static final DefaultBuilderProvider INSTANCE = new DefaultBuilderProvider();

        public Holder() {
        }
    }

    @Override
    public Parser get() {
        return Parser.builder().build();
    }
}
