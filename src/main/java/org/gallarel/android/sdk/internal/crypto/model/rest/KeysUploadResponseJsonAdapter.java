/*
 * Converts a key upload response, whose one JSON field is one_time_key_counts, to and from
 * KeysUploadResponse. fromJson reads that field if present, skips any other field, and tracks
 * presence in bit 0 of a mask. It then builds the instance through a cached constructor found by
 * reflection that applies defaults for unset bits. toJson writes the single field back.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/** Generated Moshi adapter for {@link KeysUploadResponse}. */
public final class KeysUploadResponseJsonAdapter extends JsonAdapter {

    /**
     * Holds only one_time_key_counts, so selectName returns 0 for it and -1 for anything else.
     */
    public final JsonReader.Options options;
    /**
     * Reads the counts as a map from string to boxed Integer.
     */
    public final JsonAdapter<Map<String, Integer>> oneTimeKeyCountsAdapter;
    public volatile Constructor<KeysUploadResponse> cachedConstructor;

    public KeysUploadResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"one_time_key_counts"});

        // The parameterized type Map<String, Integer> is built at run time because the generic
        // type can't be passed as a class literal.
        this.oneTimeKeyCountsAdapter = moshi.adapter
                (Types.newParameterizedType(Map.class, new Type[]{String.class, Integer.class}),
                        EmptySet.INSTANCE, "oneTimeKeyCounts");
    }


    /**
     * With an empty object the mask stays -1 and a null map is passed, so the constructor's
     * default for oneTimeKeyCounts is used.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each property read clears its bit; the synthetic constructor applies defaults for bits still set.
            int mask = -1;
            Map oneTimeKeyCounts = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Skipping both name and value keeps the reader on the next field, because
                    // selectName leaves an unknown name unread.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        oneTimeKeyCounts = this.oneTimeKeyCountsAdapter.fromJson(reader);
                        // The cast makes -2 and clears bit 0. Reading the field turns the mask
                        // from -1 into -2.
                        mask &= (int) 4294967294L;
                }
            }

            reader.endObject();
            Constructor<KeysUploadResponse> constructor = this.cachedConstructor;

            if (constructor == null) {
                // The lookup asks for the map, the int mask and Moshi's marker type, and the
                // result is stored so later calls skip it.
                constructor = KeysUploadResponse.class.getDeclaredConstructor(new Class[]{Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});

                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "KeysUploadResponse::clas\u2026tructorRef =\n        it }");
            }

            // The null last argument fills the marker parameter and is there only to match the
            // reflected signature.
            KeysUploadResponse instance = constructor.newInstance(oneTimeKeyCounts, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");

            return instance;
        } catch (Throwable thrown) {
            // Exceptions from parsing or reflection, such as InvocationTargetException, leave
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a null response and otherwise writes an object with just one_time_key_counts.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeysUploadResponse response = (KeysUploadResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (response == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("one_time_key_counts");
            this.oneTimeKeyCountsAdapter.toJson(writer, response.oneTimeKeyCounts);
            writer.endObject();
        }
    }


    /**
     * Gives GeneratedJsonAdapter(KeysUploadResponse) as a debugging label.
     */
    @Override
    public String toString() {
        String name = "GeneratedJsonAdapter(" + "KeysUploadResponse" + ')';
        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");

        return name;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without being declared.
        throw (T) thrown;
    }
}
