/*
 * Holds a label and a value string, either of which may be null, and treats instances as values.
 * equals compares both fields, hashCode combines them, and copy returns a new instance built from
 * its arguments instead of changing this one.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import app.util.text.StringAppender;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

/**
 * With generateAdapter set, Moshi uses OptionItemJsonAdapter for this class. The Json annotations
 * bind the constructor parameters to the keys label and value.
 */
@JsonClass(generateAdapter = true)
public final class OptionItem {

    public final String label;

    public final String value;

    public OptionItem(@Json(name = "label") String label, @Json(name = "value") String value) {
        this.label = label;
        this.value = value;
    }

    public final OptionItem copy(@Json(name = "label") String label, @Json(name = "value") String value) {
        return new OptionItem(label, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OptionItem)) {
                return false;
            }
            OptionItem optionItem = (OptionItem) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two items whose fields are all
            // null are equal.
            if (!Intrinsics.areEqual(this.label, optionItem.label) || !Intrinsics.areEqual(this.value, optionItem.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        int i = 0;
        // A null field counts as 0. Example: label null and value "a" give 0 * 31 + 97 = 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringAppender.create("OptionItem(label=");
        builder.append(this.label);
        builder.append(", value=");
        return StringAppender.build(builder, this.value, ")");
    }
}
