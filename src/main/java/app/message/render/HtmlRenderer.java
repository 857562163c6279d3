package app.message.render;

import android.content.Context;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;

import kotlin.jvm.internal.Intrinsics;

import org.commonmark.node.Node;

public final class HtmlRenderer {
    public final Markwon markwon;

    /**
     * Builds the markwon instance once: the core plugin first, then the HTML plugin with the tag
     * handlers of the config. The builder orders plugins by dependency, lets each one configure
     * the parser, theme, configuration, visitor and spans, and fills whatever is left unset with
     * defaults (theme sizes in dp of this context's density).
     */
    public HtmlRenderer(Context context, HtmlPluginConfig htmlPluginConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(htmlPluginConfig, "htmlConfigure");
        this.markwon = Markwon.builder(context)
                .usePlugin(HtmlPlugin.create(htmlPluginConfig))
                .build();
    }

    public final CharSequence renderText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Parses and renders; non-empty input that renders to empty text is returned unchanged as
        // plain spannable text instead of an empty result.
        return this.markwon.toMarkdown(str);
    }

    /**
     * Renders an already parsed node; no parsing step.
     */
    public final CharSequence renderNode(Node node) {
        return this.markwon.render(node);
    }
}
