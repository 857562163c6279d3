/*
 * Reads and writes the wrapper object that holds the classes list, handing each element to the
 * List<Classes> adapter obtained from Moshi. fromJson accepts keys in any order, ignores unknown
 * ones, and requires classes to be present and non-null. toJson writes just that one property.
 */
package org.prilerex.datasource.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class ClassesContainerJsonAdapter extends JsonAdapter<ClassesContainer> {
    public final JsonAdapter<List<Classes>> classesAdapter;
    public final JsonReader.Options options;

    public ClassesContainerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("classes");
        this.classesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Classes.class), EmptySet.INSTANCE, "classes");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ClassesContainer fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Classes> classes = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 0 is the only known key; a duplicate classes key replaces the earlier
                // list.
                if (index == 0) {
                    classes = this.classesAdapter.fromJson(reader);
                    // A JSON null for classes fails at once; absence is detected only after
                    // endObject.
                    if (classes == null) {
                        throw Util.unexpectedNull("classes", "classes", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their values so the reader lands on the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} reaches here with classes still null and fails as a missing property.
        if (classes != null) {
            return new ClassesContainer(classes);
        }
        throw Util.missingProperty("classes", "classes", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, ClassesContainer value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("classes");
        this.classesAdapter.toJson(writer, value.classes);
        writer.endObject();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GeneratedJsonAdapter(");
        builder.append("ClassesContainer");
        builder.append(')');
        return builder.toString();
    }
}
