/*
 * Gives a span tag the same colour spans as a font tag, through FontTagHandler.colorSpans, and
 * adds a SpoilerSpan when the spoiler attribute is present. All spans are set on the tag's range
 * in one setSpans call. Because colorSpans also falls back to color, a plain color attribute
 * colours a span tag when data-mx-color is absent.
 */
package app.message.render;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

import app.theme.ColorProvider;

/**
 * {@code <span>}: a spoiler ({@code data-mx-spoiler}) hidden until tapped, and the colours of
 * {@code data-mx-color} and {@code data-mx-bg-color}.
 */
public final class SpanTagHandler extends TagHandler {
    public final ColorProvider colorProvider;

    public SpanTagHandler(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public Collection<String> supportedTags() {
        return Collections.singleton("span");
    }

    @Override
    public void handle(MarkwonVisitor visitor, MarkwonHtmlRenderer renderer, HtmlTag tag) {
        Map<String, String> attributes = tag.attributes();
        List<Object> spans = FontTagHandler.colorSpans(attributes);
        // Only the key's presence counts: the attribute's value is never read.
        if (attributes.containsKey("data-mx-spoiler")) {
            spans.add(new SpoilerSpan(this.colorProvider));
        }
        SpannableBuilder.setSpans(visitor.builder(), spans.toArray(), tag.start(), tag.end());
    }
}
