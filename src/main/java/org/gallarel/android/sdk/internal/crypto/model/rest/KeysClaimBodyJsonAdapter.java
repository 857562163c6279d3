/*
 * Converts KeysClaimBody objects to and from JSON objects with an optional timeout and a required
 * one_time_keys map, using Moshi. Delegate adapters for the integer and the nested map are built
 * once in the constructor. fromJson clears a mask bit when timeout is read so the constructor
 * keeps it, rejects a null or missing one_time_keys, and builds the object through a cached
 * synthetic constructor. toJson writes both keys back.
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

public final class KeysClaimBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Decodes a map from string keys to maps of string to string, for example {"a": {"b": "c"}}.
     */
    public final JsonAdapter<Map<String, Map<String, String>>> nestedMapAdapter;
    public final JsonReader.Options options;
    public volatile Constructor<KeysClaimBody> constructorRef;

    public KeysClaimBodyJsonAdapter(Moshi moshi) {
        super();
        // Case 0 is timeout and case 1 is one_time_keys.
        this.options = JsonReader.Options.of("timeout", "one_time_keys");
        EmptySet set = EmptySet.INSTANCE;
        this.integerAdapter = moshi.adapter(Integer.class, set, "timeout");
        this.nestedMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, String.class)), set, "oneTimeKeys");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KeysClaimBody)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // A cleared bit marks a field read from JSON; set bits take the constructor's defaults.
            int mask0 = -1;
            Integer timeout = null;
            Map<String, Map<String, String>> oneTimeKeys = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys return -1 from selectName and are skipped with their
                        // values.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        timeout = this.integerAdapter.fromJson(reader);
                        // Clears bit 0 (value 1): -1 & -2 gives -2, so the parsed timeout replaces
                        // the default.
                        mask0 &= -2;
                        break;
                    case 1:
                        oneTimeKeys = this.nestedMapAdapter.fromJson(reader);
                        // A JSON null for one_time_keys throws right away, naming the property and
                        // the key.
                        if (oneTimeKeys == null) {
                            throw Util.unexpectedNull("oneTimeKeys", "one_time_keys", reader);
                        }
                }
            }

            reader.endObject();
            // Synthetic constructor that fills in default values according to the mask.
            Constructor<KeysClaimBody> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Takes timeout, the map, the mask and the marker, in that order.
                localConstructor = KeysClaimBody.class.getDeclaredConstructor(Integer.class, Map.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }

            // Four slots: timeout, map, mask and the null marker.
            Object[] args = new Object[4];
            args[0] = timeout;
            // Reaching here with a null map means the key was absent, since a present null already
            // threw.
            if (oneTimeKeys != null) {
                args[1] = oneTimeKeys;
                args[2] = mask0;
                args[3] = null;
                return localConstructor.newInstance(args);
            } else {
                // Reports the absent required key under both its property and JSON names.
                throw Util.missingProperty("oneTimeKeys", "one_time_keys", reader);
            }
        } catch (Throwable thrown) {
            // Passes every exception on unchanged, including IOException from the reader.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeysClaimBody body = (KeysClaimBody) value;
        // A null body throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(body, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("timeout");
        this.integerAdapter.toJson(writer, body.timeout);
        writer.name("one_time_keys");
        this.nestedMapAdapter.toJson(writer, body.oneTimeKeys);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
