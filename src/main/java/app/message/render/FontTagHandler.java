/*
 * Turns a font tag's attributes into colour spans for Markwon. getSpans hands the attributes to
 * colorSpans, which SpanTagHandler also calls, and returns an array of zero, one or two spans: the
 * foreground span first, then the background span. A colour Android cannot parse yields no span
 * rather than an error.
 */
package app.message.render;

import android.graphics.Color;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.tag.SimpleTagHandler;

/**
 * Colours of {@code <font>}: the text colour ({@code data-mx-color}, else {@code color}) and the
 * background colour ({@code data-mx-bg-color}).
 */
public final class FontTagHandler extends SimpleTagHandler {
    @Override
    public Collection<String> supportedTags() {
        return Collections.singleton("font");
    }

    @Override
    public Object getSpans(MarkwonConfiguration configuration, RenderProps renderProps, HtmlTag tag) {
        return colorSpans(tag.attributes()).toArray();
    }

    static List<Object> colorSpans(Map<String, String> attributes) {
        List<Object> spans = new ArrayList<>(2);
        // data-mx-color wins whenever its key is present, even if its value does not parse. Then
        // color is never read, so color="red" with data-mx-color="zzz" gives no text colour at
        // all.
        String text = attributes.containsKey("data-mx-color") ? attributes.get("data-mx-color") : attributes.get("color");
        Integer textColor = parseColor(text);
        if (textColor != null) {
            spans.add(new ForegroundColorSpan(textColor));
        }
        Integer background = parseColor(attributes.get("data-mx-bg-color"));
        if (background != null) {
            spans.add(new BackgroundColorSpan(background));
        }
        return spans;
    }

    private static Integer parseColor(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Color.parseColor takes #RRGGBB, #AARRGGBB or a colour name such as red. Other text
            // throws IllegalArgumentException, which is caught here to mean no colour.
            return Color.parseColor(value);
        } catch (IllegalArgumentException unknownColor) {
            return null;
        }
    }
}
