package app.message.render;

import android.text.SpannableStringBuilder;

import java.util.Collection;
import java.util.Iterator;

import mb.k_2;
import mb.n_2;
import mb.q_2;
import mb.r_2;

import qb.j_2;

public final class MxReplyPlugin extends j_2 {
    @Override
    public Collection b() {
        // Handles only the mx-reply tag.
        return ka.a_2.v("mx-reply");
    }

    @Override
    public void a(k_2 visitor, m8.a_2 renderer, qb.d_2 tag) {
        n6.e_2.f(visitor, "visitor");
        n6.e_2.f(renderer, "renderer");
        n_2 markwonVisitor = (n_2) visitor;
        mb.f_2 configuration = markwonVisitor.a;
        n6.e_2.e(configuration, "visitor.configuration()");
        // With no span factory registered for xe.b_2, the tag is left as it is.
        q_2 spanFactory = ((mb.j_2) configuration.e).a.get(xe.b_2.class);
        if (spanFactory != null) {
            // The span covers the tag's own range and is set before the text after it moves.
            r_2.c(markwonVisitor.c, spanFactory.a(configuration, markwonVisitor.b), tag.start(), tag.g());
            r_2 builder = markwonVisitor.c;
            int end = tag.g();
            int length = builder.length();
            // Move the reply content and its spans to the end of the text
            SpannableStringBuilder spannableStringBuilder = new r_2.b_2(builder.a.subSequence(end, length));
            // Only spans lying wholly inside [end, length) move, shifted by end: with end 100, a
            // span at 120–130 becomes 20–30. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            Iterator<r_2.a_2> it = builder.n.iterator();
            while (it.hasNext()) {
                r_2.a_2 span = it.next();
                // A null entry ends the scan; spans after it stay in place.
                if (span == null) {
                    break;
                }
                int spanStart = span.b;
                if (spanStart >= end) {
                    int spanEnd = span.c;
                    if (spanEnd <= length) {
                        spannableStringBuilder.setSpan(span.a, spanStart - end, spanEnd - end, 33);
                        it.remove();
                    }
                }
            }
            // The moved text is cut here, then added back after two newlines.
            builder.a.replace(end, length, "");
            r_2 output = markwonVisitor.c;
            output.a.append("\n\n");
            // Spans are registered at the current length, which is where the appended text begins.
            output.a(output.length(), spannableStringBuilder);
            output.a.append((CharSequence) spannableStringBuilder);
        }
    }
}
