package app.message.render;

import android.content.Context;

import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.html.TagHandlerNoOp;

import kotlin.jvm.internal.Intrinsics;

import app.avatar.AvatarRenderer;
import app.glide.GlideApp;
import app.imageloading.GlideRequests;
import app.session.ActiveSessionHolder;
import app.theme.ColorProvider;

public final class HtmlPluginConfig implements HtmlPlugin.HtmlConfigure {
    public final ActiveSessionHolder session;
    public final Context context;
    public final AvatarRenderer avatarRenderer;
    public final ColorProvider colorProvider;

    /**
     * HtmlRenderer calls this before adding the plugin to its list, so every tag handler is
     * registered before dependency resolution. A later handler for the same tag replaces an
     * earlier one.
     */
    @Override
    public void configureHtml(HtmlPlugin htmlPlugin) {
        // A no-op handler for the "a" tag, then the font colour handler.
        htmlPlugin.addHandler(TagHandlerNoOp.create("a"));
        htmlPlugin.addHandler(new FontTagHandler());

        Context context = this.context;
        // Requests are bound to the context passed in at construction.
        GlideRequests glideRequests = GlideApp.with(context);

        Intrinsics.checkNotNullExpressionValue(glideRequests, "with(context)");

        htmlPlugin.addHandler(new LinkTagHandler(glideRequests, context, this.avatarRenderer, this.session));
        htmlPlugin.addHandler(new MxReplyPlugin());
        htmlPlugin.addHandler(new SpanTagHandler(this.colorProvider));
    }

    public HtmlPluginConfig(Context context, ColorProvider colorProvider, AvatarRenderer avatarRenderer, ActiveSessionHolder session) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
        Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
        Intrinsics.checkNotNullParameter(session, "session");

        this.context = context;
        this.colorProvider = colorProvider;
        this.avatarRenderer = avatarRenderer;
        this.session = session;
    }
}
