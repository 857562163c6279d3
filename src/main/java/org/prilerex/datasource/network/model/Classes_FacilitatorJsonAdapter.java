/*
 * Converts the facilitator sub-object, which holds one optional name string, to and from JSON.
 * fromJson ignores unknown keys and never fails on absence: a missing or null name yields a
 * Facilitator with a null name, and a repeated name key keeps the last value. toJson hands the
 * name, null or not, to the string adapter under the single key name.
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

public final class Classes_FacilitatorJsonAdapter extends JsonAdapter<Classes.Facilitator> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public Classes_FacilitatorJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The only known key; it gets index 0 and every other name maps to -1.
        this.options = JsonReader.Options.of("name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Classes.Facilitator fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // No null check here, unlike the required fields in the parent Classes
                    // adapter.
                    name = this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unmatched keys are consumed name first, then value, so the loop resumes at the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} produces a Facilitator whose name is null.
        return new Classes.Facilitator(name);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Classes.Facilitator value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value.name);
        writer.endObject();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GeneratedJsonAdapter(");
        builder.append("Classes.Facilitator");
        builder.append(')');
        return builder.toString();
    }
}
