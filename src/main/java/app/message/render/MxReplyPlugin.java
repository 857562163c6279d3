package app.message.render;

import java.util.Collection;
import java.util.Collections;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

import kotlin.jvm.internal.Intrinsics;

import org.commonmark.node.BlockQuote;

public final class MxReplyPlugin extends TagHandler {
    @Override
    public Collection<String> supportedTags() {
        // Handles only the mx-reply tag.
        return Collections.singleton("mx-reply");
    }

    @Override
    public void handle(MarkwonVisitor visitor, MarkwonHtmlRenderer renderer, HtmlTag tag) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        MarkwonConfiguration configuration = visitor.configuration();
        Intrinsics.checkNotNullExpressionValue(configuration, "visitor.configuration()");
        // With no span factory registered for BlockQuote, the tag is left as it is.
        SpanFactory spanFactory = configuration.spansFactory().get(BlockQuote.class);
        if (spanFactory != null) {
            // The span covers the tag's own range and is set before the text after it moves.
            SpannableBuilder.setSpans(visitor.builder(), spanFactory.getSpans(configuration, visitor.renderProps()), tag.start(), tag.end());
            SpannableBuilder builder = visitor.builder();
            // Move the reply content and its spans to the end of the text: the text after the
            // tag is cut with the spans lying wholly inside it, then added back after two
            // newlines.
            CharSequence moved = builder.removeFromEnd(tag.end());
            builder.append("\n\n");
            builder.append(moved);
        }
    }
}
