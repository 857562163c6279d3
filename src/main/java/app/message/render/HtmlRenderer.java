package app.message.render;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import mb.h_2;
import mb.j_2;
import mb.l_2;
import mb.n_2;
import mb.p_2;

import nb.o_2;

import xe.r_2;

public final class HtmlRenderer {
    public final mb.e_2 markwon;

    /**
     * Builds the markwon instance once. Plugins are ordered by dependency, then each one
     * configures the parser, theme, configuration, visitor and spans, and defaults fill whatever
     * is left unset.
     */
    public HtmlRenderer(Context context, HtmlPluginConfig htmlPluginConfig) {
        n6.e_2.f(context, "context");
        n6.e_2.f(htmlPluginConfig, "htmlConfigure");
        ArrayList plugins = new ArrayList(3);
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        plugins.add(new o_2());
        qb.c_2 htmlPlugin = new qb.c_2();
        htmlPluginConfig.configure(htmlPlugin);
        plugins.add(htmlPlugin);
        // The list always holds two plugins here, so this branch is always taken.
        if (!plugins.isEmpty()) {
            p_2 registry = new p_2(plugins);
            Iterator it = plugins.iterator();
            while (it.hasNext()) {
                h_2 plugin = (h_2) it.next();
                // registry.c holds plugins still being resolved; meeting one of them again means a
                // cycle, which throws. plugin.c may place other plugins in registry.b first, which
                // is why membership is checked again after the call.
                if (!registry.b.contains(plugin)) {
                    if (!registry.c.contains(plugin)) {
                        registry.c.add(plugin);
                        plugin.c(registry);
                        registry.c.remove(plugin);
                        if (!registry.b.contains(plugin)) {
                            // The core plugin always goes first
                            if (o_2.class.isAssignableFrom(plugin.getClass())) {
                                registry.b.add(0, plugin);
                            } else {
                                registry.b.add(plugin);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Cyclic dependency chain found: " + registry.c);
                    }
                }
            }
            List<h_2> sortedPlugins = registry.b;
            ye.c_2.b_2 parserBuilder = new ye.c_2.b_2();
            float density = context.getResources().getDisplayMetrics().density;
            nb.p_2.a_2 themeBuilder = new nb.p_2.a_2();
            // Dp to whole pixels, rounded to nearest: at density 2.0, 8 dp gives (int)(16 + 0.5) =
            // 16; at 1.5, 1 dp gives (int)(1.5 + 0.5) = 2.
            themeBuilder.d = (int) ((((float) 8) * density) + 0.5f);
            themeBuilder.a = (int) ((((float) 24) * density) + 0.5f);
            int fourDp = (int) ((((float) 4) * density) + 0.5f);
            themeBuilder.b = fourDp;
            int oneDp = (int) ((((float) 1) * density) + 0.5f);
            themeBuilder.e = oneDp;
            themeBuilder.c = oneDp;
            themeBuilder.f = fourDp;
            mb.f_2.b_2 configBuilder = new mb.f_2.b_2();
            n_2.a_2 visitorBuilder = new n_2.a_2();
            j_2.a_2 spansBuilder = new j_2.a_2();
            // Every plugin sees every builder in the resolved order, with the core plugin first.
            Iterator sortedIterator = sortedPlugins.iterator();
            while (sortedIterator.hasNext()) {
                h_2 sortedPlugin = (h_2) sortedIterator.next();
                sortedPlugin.e(parserBuilder);
                sortedPlugin.h(themeBuilder);
                sortedPlugin.i(configBuilder);
                sortedPlugin.f(visitorBuilder);
                sortedPlugin.b(spansBuilder);
            }
            // Theme and spans factory are built only after all plugins ran, so their changes are
            // included.
            nb.p_2 theme = new nb.p_2(themeBuilder);
            j_2 spansFactory = new j_2(Collections.unmodifiableMap(spansBuilder.a));
            configBuilder.a = theme;
            configBuilder.g = spansFactory;
            // Defaults fill only the slots no plugin set.
            if (configBuilder.b == null) {
                configBuilder.b = new ub.a_2();
            }
            if (configBuilder.c == null) {
                configBuilder.c = new v.c_2(8);
            }
            if (configBuilder.d == null) {
                configBuilder.d = new mb.d_2();
            }
            if (configBuilder.e == null) {
                configBuilder.e = new vb.a_2.b_2(null);
            }
            if (configBuilder.f == null) {
                configBuilder.f = new ub.d_2();
            }
            mb.f_2 configuration = new mb.f_2(configBuilder, null);
            // The plugin list is handed over read-only.
            this.markwon = new mb.g_2(bufferType, null, parserBuilder.a(), new l_2(visitorBuilder, configuration), configuration, Collections.unmodifiableList(sortedPlugins), true);
            return;
        }
        throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
    }

    public final CharSequence renderText(String str) {
        n6.e_2.f(str, "text");
        mb.g_2 renderer = (mb.g_2) this.markwon;
        Spanned b = renderer.b(renderer.a(str));
        // When flag d is set, non-empty input that renders to empty text is returned unchanged as
        // plain spannable text instead of an empty result.
        return (TextUtils.isEmpty(b) && renderer.d && !TextUtils.isEmpty(str)) ? new SpannableStringBuilder(str) : b;
    }

    /**
     * Renders an already parsed node; no parsing step.
     */
    public final CharSequence renderNode(r_2 node) {
        return this.markwon.b(node);
    }
}
