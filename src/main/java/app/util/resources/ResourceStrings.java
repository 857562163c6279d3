package app.util.resources;

import android.content.res.Resources;

import java.util.Arrays;

public final class ResourceStrings {
    public final Resources resources;

    /**
     * quantity only picks the plural form; to show the number in the text, pass it again in
     * formatArgs.
     */
    public final String getPluralString(int resId, int quantity, Object... formatArgs) {
        String quantityString = resources.getQuantityString(resId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        return quantityString;
    }


    /**
     * An unknown resId throws Resources.NotFoundException.
     */
    public final String getString(int resId) {
        String string = resources.getString(resId);
        return string;
    }


    public final String getFormattedString(int resId, Object... formatArgs) {
        String string = resources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    public ResourceStrings(Resources resources) {
        this.resources = resources;
    }
}
