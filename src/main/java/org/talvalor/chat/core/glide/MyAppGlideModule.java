/*
 * Sets up Glide for the app: Glide logs only at error level, and a loader is registered that turns
 * ImageContentRenderer.MediaData models into InputStreams through the active session, which is
 * resolved from Koin.
 */
package org.talvalor.chat.core.glide;

import android.content.Context;
import android.util.Log;

import kotlin.Lazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import loader.MediaDataModelLoaderFactory;

import org.koin.java.KoinJavaComponent;
import org.talvalor.chat.features.media.ImageContentRenderer;

import app.session.ActiveSessionHolder;

public final class MyAppGlideModule extends AppGlideModule {

    /**
     * Koin resolves the holder only on the first getValue call, which happens in
     * registerComponents.
     */
    public final Lazy<ActiveSessionHolder> lazyFactory = KoinJavaComponent.inject(ActiveSessionHolder.class);

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setLogLevel(Log.ERROR);
    }

    /**
     * append adds the loader after Glide's built-in ones instead of replacing them.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // media data of the timeline is loaded as an InputStream through the active session
        registry.append(org.talvalor.chat.features.media.ImageContentRenderer.MediaData.class,InputStream.class,new MediaDataModelLoaderFactory((ActiveSessionHolder)lazyFactory.getValue()));
    }

}
