/*
 * Wraps one required ResourceStrings instance so it can be passed around as a single dependency; a
 * null argument fails at construction.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import app.util.resources.ResourceStrings;

public final class StringProviderHolder {
    public final ResourceStrings stringProvider;

    public StringProviderHolder(ResourceStrings resourceStrings) {
        Intrinsics.checkNotNullParameter(resourceStrings, "stringProvider");
        this.stringProvider = resourceStrings;
    }
}
