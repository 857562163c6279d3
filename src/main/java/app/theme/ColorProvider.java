/*
 * Wraps one Context to turn colour resource ids and theme attribute ids into packed colour ints.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Colours for the chat's drawing code: from a colour resource, or from an attribute of the
 * context's theme.
 */
public final class ColorProvider {
    public final Context context;

    public ColorProvider(Context context) {
        this.context = context;
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(this.context, colorRes);
    }

    public int getColorFromAttribute(int attrRes) {
        TypedValue value = new TypedValue();
        // Passing true follows references to the final value. If the theme lacks the attribute,
        // data keeps TypedValue's default of 0.
        this.context.getTheme().resolveAttribute(attrRes, value, true);
        return value.data;
    }
}
