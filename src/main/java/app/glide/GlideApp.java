/*
 * Static entry point to image loading that returns the app's GlideRequests for a context. The cast
 * holds only while Glide builds its request managers as GlideRequests.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import app.imageloading.GlideRequests;

/**
 * Entry point of the app's Glide API (Glide's generated API, written by hand here).
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
