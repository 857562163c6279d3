/*
 * Wraps an Android Resources object to look up plain, formatted and plural strings by resource id.
 */
package app.util.resources;

import android.content.res.Resources;

import java.util.Arrays;

public final class ResourceStrings {
    public final Resources resources;

    public final String getPluralString(int resId, int quantity, Object... formatArgs) {
        // The quantity only picks the plural form, so the number must also be among formatArgs if
        // the text shows it.
        return resources.getQuantityString(resId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }


    public final String getString(int resId) {
        return resources.getString(resId);
    }


    public final String getFormattedString(int resId, Object... formatArgs) {
        return resources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public ResourceStrings(Resources resources) {
        this.resources = resources;
    }
}
