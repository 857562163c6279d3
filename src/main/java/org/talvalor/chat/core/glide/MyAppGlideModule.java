package org.talvalor.chat.core.glide;

import android.content.Context;

import app.util.c_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import g3.a_2;

import java.io.InputStream;

import loader.MediaDataModelLoaderFactory;

import org.talvalor.chat.features.media.ImageContentRenderer;

import app.session.ActiveSessionHolder;

/**
 * Glide module that tells Glide how to load timeline media data through the active session.
 */
public final class MyAppGlideModule extends a_2 {

    public final c_2 lazyFactory = wf.a_2.b(ActiveSessionHolder.class, null, null, null, 14);

    @Override
    public void a(Context context, GlideBuilder builder) {
        builder.k = 6;
    }

    /**
     * The session holder is fetched once, when the loader is registered, and handed to the loader
     * factory.
     */
    @Override
    public void b(Context context, Glide glide, Registry registry) {
        // media data of the timeline is loaded as an InputStream through the active session
        registry.a(org.talvalor.chat.features.media.ImageContentRenderer.MediaData.class,InputStream.class,new MediaDataModelLoaderFactory((ActiveSessionHolder)lazyFactory.getValue()));
    }

}
