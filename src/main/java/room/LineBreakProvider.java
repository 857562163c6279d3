/*
 * Dagger factory that builds a new commonmark HtmlRenderer on every get() call, rendering soft
 * line breaks as <br /> instead of a newline. Holder keeps one shared factory instance.
 */
package room;

import dagger.internal.Factory;

import org.commonmark.renderer.html.HtmlRenderer;

public final class LineBreakProvider implements Factory<HtmlRenderer> {

    public static final class Holder {
        public static final LineBreakProvider INSTANCE = new LineBreakProvider();
    }

    @Override
    public HtmlRenderer get() {
        HtmlRenderer.Builder builder = HtmlRenderer.builder();
        builder.softbreak("<br />");
        return builder.build();
    }
}
