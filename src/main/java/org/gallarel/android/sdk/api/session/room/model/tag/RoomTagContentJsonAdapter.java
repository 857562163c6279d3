/*
 * Converts room tag content between JSON and RoomTagContent objects with Moshi. The constructor
 * prepares the name options and a nested map adapter once. fromJson reads the single tags
 * property, records in a bit mask whether it was read, and builds the object through a reflective
 * constructor that is looked up once and cached. toJson writes the tags map back under the same
 * key.
 */
package org.gallarel.android.sdk.api.session.room.model.tag;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RoomTagContentJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<Map<String, Map<String, Object>>> tagsAdapter;

    public volatile Constructor<RoomTagContent> constructorRef;

    public RoomTagContentJsonAdapter(Moshi moshi) {
        super();
        // selectName later returns 0 for the key tags and -1 for any other key, so the switch
        // cases below line up with this list.
        this.options = JsonReader.Options.of("tags");
        // Builds the type Map<String, Map<String, Object>>; the empty set means no qualifier
        // annotations, and tags is the property name Moshi puts in its error messages.
        this.tagsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(java.util.Map.class, String.class, Object.class)), EmptySet.INSTANCE, "tags");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            Map<String, ? extends Object> tags = null;
            // Each property read clears its bit, so the constructor keeps defaults for the rest
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        tags = tagsAdapter.fromJson(reader);
                        // An explicit JSON null for tags is rejected, whereas a missing key leaves
                        // tags null with its mask bit still set.
                        if (tags == null) {
                            throw Util.unexpectedNull("tags", "tags", reader);
                        }
                        // 4294967294 cast to int is -2, that is ~1, so this clears bit 0; a
                        // repeated tags key overwrites the value and clears the same bit again.
                        mask0 = mask0 & ((int) 4294967294L);
                        continue;
                }
            }
            reader.endObject();
            Constructor<RoomTagContent> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                constructorRef = RoomTagContent.class.getDeclaredConstructor(java.util.Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // The trailing null fills the marker parameter; an exception thrown inside the
            // constructor arrives wrapped in InvocationTargetException and is rethrown as is by
            // the catch below.
            return constructorRef.newInstance(tags, mask0, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value != null) {
            RoomTagContent content = (RoomTagContent) value;
            writer.beginObject();
            writer.name("tags");
            this.tagsAdapter.toJson(writer, content.tags);
            writer.endObject();
        } else
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(34);
        StringBuilder prefix = builder.append("GeneratedJsonAdapter(");
        String text = "RoomTagContent";
        prefix.append(text).append(')');
        return builder.toString();
    }

    // Rethrows checked reflection and I/O exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
