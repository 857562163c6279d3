/*
 * Glide target that loads an avatar image for an AvatarImageSpan. A loaded or cleared drawable
 * becomes the chip icon of the span's display drawable, and the text view that shows the span is
 * then redrawn. The span and the view are both held through weak references, so if either has been
 * collected, a delivery does nothing.
 */
package app.message.render;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTarget extends BaseTarget<Drawable> {
    /**
     * Both sizes are set to Integer.MIN_VALUE, which is Glide's Target.SIZE_ORIGINAL, so the image
     * is requested at its own size.
     */
    public final int height;
    public final int width;
    /**
     * A weak reference, so a pending load does not keep the span alive.
     */
    public final WeakReference<AvatarImageSpan> viewRef;

    public DrawableTarget(AvatarImageSpan span) {
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
        this.viewRef = new WeakReference<>(span);
    }

    public final void applyDrawable(Drawable drawable) {
        AvatarImageSpan span = this.viewRef.get();
        if (span != null) {
            span.displayDrawable.setChipIcon(drawable);
            WeakReference<TextView> weakReference = span.textViewRef;
            if (weakReference != null) {
                TextView textView = weakReference.get();
                if (textView != null) {
                    // Changing the chip icon does not redraw the text on its own, so the view is
                    // invalidated to show the new icon.
                    textView.invalidate();
                }
            }
        }
    }

    /**
     * Left empty because getSize answers at once and keeps no callback that could be removed.
     */
    @Override
    public void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        // Util.isValidDimensions accepts SIZE_ORIGINAL for both sides, so the callback gets the
        // original size right away.
        if (Util.isValidDimensions(this.width, this.height)) {
            callback.onSizeReady(this.width, this.height);
            return;
        }
        StringBuilder message = new StringBuilder("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ");
        message.append(this.width);
        message.append(" and height: ");
        message.append(this.height);
        message.append(", either provide dimensions in the constructor or call override()");
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // The cleared drawable, which may be null or a placeholder, replaces the chip icon
        // directly.
        applyDrawable(drawable);
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        applyDrawable(drawable);
    }
}
