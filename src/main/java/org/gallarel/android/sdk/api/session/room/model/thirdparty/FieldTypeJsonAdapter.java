/*
 * Converts FieldType objects to and from a JSON object with regexp and placeholder keys using
 * Moshi. fromJson reads either key in any order, skips unknown keys, and records which keys were
 * present in a bit mask. It then calls a cached reflective constructor with both strings and that
 * mask. toJson always writes both keys with the shared String adapter.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class FieldTypeJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<FieldType> constructorRef;

    public FieldTypeJsonAdapter(Moshi moshi) {
        super();
        // The index order matters: regexp is 0 and placeholder is 1, matching the switch cases and
        // mask bits 0 and 1.
        this.options = JsonReader.Options.of("regexp", "placeholder");
        // One String adapter serves both properties; regexp is only the name given for error
        // messages.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "regexp");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String regexp = null;
            String placeholder = null;
            // Each property read clears its bit, so the constructor keeps defaults for the rest
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // No null check here, so a JSON null is accepted and stored, unlike a
                        // missing key, which leaves the bit set.
                        regexp = stringAdapter.fromJson(reader);
                        mask0 = mask0 & ((int) 4294967294L);
                        continue;
                    case 1:
                        placeholder = stringAdapter.fromJson(reader);
                        // 4294967293 cast to int is -3, that is ~2, clearing bit 1; reading only
                        // placeholder leaves mask0 at -3, with bit 0 still set for regexp.
                        mask0 = mask0 & ((int) 4294967293L);
                        continue;
                }
            }
            reader.endObject();
            Constructor<FieldType> constructorRef = this.constructorRef;
            // The reflective lookup is done only while the field is null; concurrent first calls
            // may each look it up, and the stored result is then reused.
            if (constructorRef == null) {
                constructorRef = FieldType.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // mask0 and the null marker follow the two strings, in the order of the constructor
            // signature looked up above.
            return constructorRef.newInstance(regexp, placeholder, mask0, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value != null) {
            FieldType type = (FieldType) value;
            writer.beginObject();
            writer.name("regexp");
            this.stringAdapter.toJson(writer, type.regexp);
            writer.name("placeholder");
            this.stringAdapter.toJson(writer, type.placeholder);
            writer.endObject();
        } else
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(31);
        StringBuilder prefix = builder.append("GeneratedJsonAdapter(");
        String text = "FieldType";
        prefix.append(text).append(')');
        return builder.toString();
    }

    // Rethrows checked reflection and I/O exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
