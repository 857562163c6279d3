/*
 * Converts RoomTopicContent to and from a JSON object whose only key is "topic". fromJson reads
 * the topic if present and clears a mask bit to mark it as supplied. It then builds the object
 * through a cached reflective constructor that substitutes the default topic when the key was
 * missing. toJson always writes the key.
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

public final class RoomTopicContentJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;
    /**
     * Holds the single key "topic" at index 0, which selectName returns to the switch in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * Resolved lazily on the first read and kept for later reads. volatile makes the stored value
     * visible across threads; a concurrent first call just repeats the lookup.
     */
    public volatile Constructor<RoomTopicContent> constructorRef;

    public RoomTopicContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("topic");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "topic");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Constructor<RoomTopicContent> localConstructor;
            // A set bit tells the constructor to use the default value of that parameter.
            int mask = -1;
            String topic = null;
            while(reader.hasNext()) {
                int selected = reader.selectName(this.options);

                switch(selected) {
                    // Keys other than "topic" are skipped along with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A JSON null is accepted and stored as null, since nothing checks it. If
                        // the key repeats, the last value wins.
                        topic = this.stringAdapter.fromJson(reader);
                        // -2 is all bits except bit 0: mask goes from -1 to -2, which tells the
                        // constructor the topic was supplied and not to use its default.
                        mask &= -2;
                     default :
                }
            }

            reader.endObject();
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Finds the constructor that takes the topic, the int mask and the marker type.
                // Lookup errors reach the catch below.
                localConstructor = RoomTopicContent.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomTopicContent::class.…tructorRef =\n        it }");
            }

            // null is passed for the marker parameter.
            RoomTopicContent result = localConstructor.newInstance(topic, mask, null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…mask0,\n        null\n    )");
            return result;
        } catch (Throwable throwable) {
            // The original exception is thrown again unchanged, so reader and reflection errors
            // keep their own type.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RoomTopicContent content = (RoomTopicContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null value instead of writing JSON null.
        Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("topic");
        this.stringAdapter.toJson(writer, content.topic);
        writer.endObject();
    }

    @Override
    public String toString() {
        String description = "GeneratedJsonAdapter(RoomTopicContent)";
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
