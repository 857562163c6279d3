/*
 * Lets Glide load ImageContentRenderer.MediaData as an InputStream by turning each model into a
 * GlideUrl. The model is then passed to whatever loader Glide has registered for GlideUrl. build
 * asks the MultiModelLoaderFactory for that URL loader and wraps it, and teardown has nothing to
 * release.
 */
package loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import org.talvalor.chat.features.media.ImageContentRenderer;

import app.session.ActiveSessionHolder;

/**
 * Glide's loader of timeline media: the media's address is fetched as a stream by Glide's URL
 * loader.
 */
public final class MediaDataModelLoaderFactory implements ModelLoaderFactory<ImageContentRenderer.MediaData, InputStream> {
    public final ActiveSessionHolder activeSessionHolder;

    public MediaDataModelLoaderFactory(ActiveSessionHolder activeSessionHolder) {
        this.activeSessionHolder = activeSessionHolder;
    }

    @Override
    public ModelLoader<ImageContentRenderer.MediaData, InputStream> build(MultiModelLoaderFactory multiFactory) {
        // Fetched once per build, so every request to the returned loader reuses the same URL
        // loader.
        ModelLoader<GlideUrl, InputStream> urlLoader = multiFactory.build(GlideUrl.class, InputStream.class);
        return new ModelLoader<ImageContentRenderer.MediaData, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(ImageContentRenderer.MediaData model, int width, int height, Options options) {
                // Width, height and options pass through unchanged, and only the model is swapped
                // for its URL.
                return urlLoader.buildLoadData(new GlideUrl(model.getUrl()), width, height, options);
            }

            @Override
            public boolean handles(ImageContentRenderer.MediaData model) {
                // Models without a URL are refused here, so Glide tries its other loaders and
                // buildLoadData never gets a null URL.
                return model.getUrl() != null;
            }
        };
    }

    @Override
    public void teardown() {
    }
}
