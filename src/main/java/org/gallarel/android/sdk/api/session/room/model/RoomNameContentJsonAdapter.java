/*
 * Converts RoomNameContent to and from a JSON object with a single "name" key, using Moshi.
 * Reading collects the name, records in a bit mask whether the key appeared, and builds the object
 * through a reflective constructor that applies the default when the key was absent. The string
 * adapter and key table are built once in the constructor and shared by both directions; the
 * constructor lookup is cached on first use.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class RoomNameContentJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;
    /**
     * Key table for selectName: index 0 is "name", and that index is the case label used in
     * fromJson.
     */
    public final JsonReader.Options options;
    /**
     * Filled on the first fromJson call. It is volatile so other threads see the stored value; two
     * threads racing only repeat the same lookup.
     */
    public volatile Constructor<RoomNameContent> constructorRef;

    public RoomNameContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Constructor<RoomNameContent> localConstructor;
            // A set bit tells the constructor to use the default value of that parameter.
            int mask = -1;
            String name = null;
            while(reader.hasNext()) {
                int selected = reader.selectName(this.options);

                switch(selected) {
                    // Any key other than "name" is skipped together with its value, so extra
                    // fields never fail the parse.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // No null check follows, so a JSON null is kept as null here. A repeated
                        // key overwrites the earlier value.
                        name = this.stringAdapter.fromJson(reader);
                        // -2 clears only bit 0, so mask goes from -1 to -2 and the constructor
                        // keeps the name that was read instead of its default.
                        mask &= -2;
                     default :
                }
            }

            reader.endObject();
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Looks up the constructor that takes the name, the int mask and the marker type.
                // A reflection failure is rethrown by the catch below.
                localConstructor = RoomNameContent.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomNameContent::class.j…tructorRef =\n        it }");
            }

            // The trailing null fills the marker parameter.
            RoomNameContent result = localConstructor.newInstance(name, mask, null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…mask0,\n        null\n    )");
            return result;
        } catch (Throwable throwable) {
            // Rethrows the same throwable unchanged, so IOException and JSON errors reach the
            // caller as they are, and reflective exceptions are not unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RoomNameContent content = (RoomNameContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here rather than written as JSON null.
        Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, content.name);
        writer.endObject();
    }

    @Override
    public String toString() {
        String description = "GeneratedJsonAdapter(RoomNameContent)";
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
