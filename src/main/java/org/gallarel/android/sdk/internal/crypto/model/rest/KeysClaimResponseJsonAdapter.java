/*
 * Converts KeysClaimResponse objects to and from JSON objects with a single one_time_keys key,
 * using Moshi. The constructor resolves one adapter for a four-level nested map. fromJson reads
 * that key if present, records it in a bit mask, and builds the object through a cached synthetic
 * constructor. toJson writes the map back under the same key.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class KeysClaimResponseJsonAdapter extends JsonAdapter {
    /**
     * Three levels of string-keyed maps around an innermost map whose values are Object, so those
     * values can be any JSON value Moshi can decode.
     */
    public final JsonAdapter<Map<String, Map<String, Map<String, Map<String, Object>>>>> oneTimeKeysAdapter;
    public final JsonReader.Options options;
    public volatile Constructor<KeysClaimResponse> constructorRef;

    public KeysClaimResponseJsonAdapter(Moshi moshi) {
        super();
        // A single name, so selectName yields only 0 or -1.
        this.options = JsonReader.Options.of("one_time_keys");
        this.oneTimeKeysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
                Types.newParameterizedType(Map.class, String.class,
                Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, Object.class)))), EmptySet.INSTANCE,
                "oneTimeKeys");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KeysClaimResponse)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // A cleared bit marks a field read from JSON; set bits take the constructor's defaults.
            int mask0 = -1;
            Map<String, Map<String, Map<String, Map<String, Object>>>> oneTimeKeys = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Any key other than one_time_keys is skipped with its whole value.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        oneTimeKeys = this.oneTimeKeysAdapter.fromJson(reader);
                        // Clears bit 0 (value 1), marking that the map was present. No break is
                        // needed since this is the last case.
                        mask0 &= -2;
                }
            }

            reader.endObject();
            // Synthetic constructor that fills in default values according to the mask.
            Constructor<KeysClaimResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = KeysClaimResponse.class.getDeclaredConstructor(Map.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }

            // If the key was absent the mask stays -1, so the constructor takes its default for
            // the map instead of the null local.
            return localConstructor.newInstance(oneTimeKeys, mask0, null);
        } catch (Throwable thrown) {
            // Rethrows unchanged, including wrapped reflection failures.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeysClaimResponse response = (KeysClaimResponse) value;
        // Rejects a null response before any output is written.
        Objects.requireNonNull(response, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("one_time_keys");
        this.oneTimeKeysAdapter.toJson(writer, response.oneTimeKeys);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
