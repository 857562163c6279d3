/*
 * Converts the rules sub-object, which carries one optional string under the key en, between JSON
 * and Classes.Rules. The read loop skips unknown keys and never rejects an absent or null value,
 * so {} becomes a Rules with a null en and a repeated en keeps the last value. toJson writes the
 * single en property with whatever value the object holds.
 */
package org.prilerex.datasource.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

public final class Classes_RulesJsonAdapter extends JsonAdapter<Classes.Rules> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public Classes_RulesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // en is the only recognised key, at index 0; any other name yields -1 from selectName.
        this.options = JsonReader.Options.of("en");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "en");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Classes.Rules fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String en = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // The value is taken as read, null included, with no required-property check.
                    en = this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unrecognised keys are skipped along with their values so parsing continues at
                // the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Built even when en never appeared, in which case it holds null.
        return new Classes.Rules(en);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Classes.Rules value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("en");
        this.stringAdapter.toJson(writer, value.en);
        writer.endObject();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GeneratedJsonAdapter(");
        builder.append("Classes.Rules");
        builder.append(')');
        return builder.toString();
    }
}
