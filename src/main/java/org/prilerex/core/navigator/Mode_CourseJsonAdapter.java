/*
 * Converts the character-list mode variant to and from a JSON object with two required properties,
 * content and code. The constructor resolves both child adapters from the given Moshi instance
 * once. fromJson collects both values in any key order and skips unknown keys, then validates and
 * builds the object. toJson writes content before code.
 */
package org.prilerex.core.navigator;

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

public final class Mode_CourseJsonAdapter extends JsonAdapter<Mode.Course> {
    public final JsonAdapter<String> codeAdapter;
    public final JsonAdapter<List<Character>> contentAdapter;
    public final JsonReader.Options options;

    public Mode_CourseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indices follow this order: 0 is content and 1 is code. selectName returns -1 for
        // any other name.
        this.options = JsonReader.Options.of("content", "code");
        // The trailing string is the property name Moshi reports in error messages.
        this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, Character.class), EmptySet.INSTANCE, "content");
        this.codeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Mode.Course fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Character> content = null;
        String code = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Index 0 fills content and index 1 fills code; a repeated key simply overwrites the
            // earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        code = this.codeAdapter.fromJson(reader);
                        // An explicit JSON null is rejected here, apart from an absent key, which
                        // is caught after the loop.
                        if (code == null) {
                            throw Util.unexpectedNull("code", "code", reader);
                        }
                    }
                } else {
                    content = this.contentAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                }
            } else {
                // selectName leaves an unmatched name unread, so both it and its value are skipped
                // to reach the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported only after the whole object is consumed. With neither key
        // present, the content error is thrown first.
        if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        }
        if (code != null) {
            return new Mode.Course(content, code);
        }
        throw Util.missingProperty("code", "code", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Mode.Course value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("content");
        this.contentAdapter.toJson(writer, value.content);
        writer.name("code");
        this.codeAdapter.toJson(writer, value.code);
        writer.endObject();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GeneratedJsonAdapter(");
        builder.append("Mode.Course");
        builder.append(')');
        return builder.toString();
    }
}
