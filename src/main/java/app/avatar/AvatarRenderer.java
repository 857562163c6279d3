/*
 * Every avatar is drawn from the user id alone: an oval whose hue comes from the id's hash, loaded
 * through Glide into the caller's target.
 */
package app.avatar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.bumptech.glide.request.target.Target;

import app.imageloading.GlideRequests;

/**
 * Renders the avatars of the chat's users. Until the chat session gives a user's picture, the
 * avatar is a disc in a colour picked from the user id, so that different users tell apart.
 */
public final class AvatarRenderer {

    /** Loads the avatar of a user into a Glide target. */
    public void render(GlideRequests glideRequests, String userId, Target<Drawable> target) {
        glideRequests.load(getPlaceholderDrawable(userId)).into(target);
    }

    private static Drawable getPlaceholderDrawable(String userId) {
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        // Masking the sign bit keeps the hash non-negative, so the hue is 0 to 359: a hash of -1
        // gives 2147483647 % 360 = 127. A null id throws here.
        disc.setColor(Color.HSVToColor(new float[]{(userId.hashCode() & 0x7fffffff) % 360, 0.6f, 0.7f}));
        return disc;
    }
}
