package app.message.render;

import android.content.Context;

import java.util.Collections;

import qb.k_2;

import app.avatar.AvatarRenderer;
import app.glide.GlideApp;
import app.imageloading.GlideRequests;
import app.session.ActiveSessionHolder;
import app.theme.ColorProvider;

public final class HtmlPluginConfig {
    public final ActiveSessionHolder session;
    public final Context context;
    public final AvatarRenderer avatarRenderer;
    public final ColorProvider colorProvider;

    /**
     * HtmlRenderer calls this before adding the plugin to its list, so every tag handler is
     * registered before dependency resolution.
     */
    public void configure(qb.c_2 htmlPlugin) {
        // Two k_2 handlers are added: one built for the "a" tag, one from the color provider.
        htmlPlugin.k(new k_2(Collections.singleton("a")));
        htmlPlugin.k(new tb.c_2(3));

        Context context = this.context;
        // Requests are bound to the context passed in at construction.
        GlideRequests glideRequests = GlideApp.with(context);

        n6.e_2.e(glideRequests, "with(context)");

        htmlPlugin.k(new LinkTagHandler(glideRequests, context, this.avatarRenderer, this.session));
        htmlPlugin.k(new MxReplyPlugin());
        htmlPlugin.k(new k_2(this.colorProvider));
    }

    public HtmlPluginConfig(Context context, ColorProvider colorProvider, AvatarRenderer avatarRenderer, ActiveSessionHolder session) {
        n6.e_2.f(context, "context");
        n6.e_2.f(colorProvider, "colorProvider");
        n6.e_2.f(avatarRenderer, "avatarRenderer");
        n6.e_2.f(session, "session");

        this.context = context;
        this.colorProvider = colorProvider;
        this.avatarRenderer = avatarRenderer;
        this.session = session;
    }
}
