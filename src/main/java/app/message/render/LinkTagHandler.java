/*
 * Extends Markwon's link handling. The base handler runs first and sets its link span. If the href
 * starts with the permalink base and its decoded id begins with @, an AvatarImageSpan is laid over
 * the same text. The avatar renderer then loads that user's avatar into the pill through a
 * DrawableTarget, using the given Glide requests.
 */
package app.message.render;

import android.content.Context;
import android.net.Uri;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.tag.LinkHandler;

import app.avatar.AvatarRenderer;
import app.imageloading.GlideRequests;
import app.session.ActiveSessionHolder;

/**
 * Links: a link span on every {@code <a href>}; a permalink to a user is drawn as a pill with the
 * user's avatar.
 */
public final class LinkTagHandler extends LinkHandler {
    public static final String PERMALINK_BASE = "https://matrix.to/#/";

    public final GlideRequests glideRequests;
    public final Context context;
    public final AvatarRenderer avatarRenderer;
    public final ActiveSessionHolder sessionHolder;

    public LinkTagHandler(GlideRequests glideRequests, Context context, AvatarRenderer avatarRenderer, ActiveSessionHolder sessionHolder) {
        this.glideRequests = glideRequests;
        this.context = context;
        this.avatarRenderer = avatarRenderer;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public void handle(MarkwonVisitor visitor, MarkwonHtmlRenderer renderer, HtmlTag tag) {
        super.handle(visitor, renderer, tag);
        String href = tag.attributes().get("href");
        // An empty or inverted range has no text to draw as a pill, so only the plain link from
        // the base handler remains.
        if (href == null || !href.startsWith(PERMALINK_BASE) || tag.end() <= tag.start()) {
            return;
        }
        // The rest of the href after the base is percent-decoded before the @ test. For example,
        // %40alice becomes @alice and passes, while any id that decodes to another first character
        // gets no pill.
        String id = Uri.decode(href.substring(PERMALINK_BASE.length()));
        if (id.startsWith("@")) {
            // The label is the visible text in the tag's range, read from the builder before the
            // pill is set, not the href.
            AvatarImageSpan pill = new AvatarImageSpan(this.context, visitor.builder().subSequence(tag.start(), tag.end()).toString());
            SpannableBuilder.setSpans(visitor.builder(), pill, tag.start(), tag.end());
            this.avatarRenderer.render(this.glideRequests, id, new DrawableTarget(pill));
        }
    }
}
