/*
 * Subclass of Glide's RequestManager that adds no behaviour and passes every constructor argument
 * unchanged to the superclass. GlideApp.with casts Glide's request managers to this type, so every
 * manager Glide builds must be one of these.
 */
package app.imageloading;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, the type Glide's generated API hands out for this app (written by
 * hand here: no annotation processor runs in this build). GeneratedAppGlideModuleImpl makes Glide
 * build this class wherever it builds a request manager.
 */
public final class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
