/*
 * Converts KeysQueryBody objects to and from JSON objects with the keys timeout, device_keys and
 * token, using Moshi. The constructor prepares one adapter per property plus the name table, and
 * every call shares them. fromJson clears mask bits for timeout and token, requires device_keys to
 * be present and not null, then builds the object through a cached synthetic constructor that
 * fills defaults for set bits. toJson writes the three keys in table order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class KeysQueryBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Decodes a map from string keys to lists of strings, for example {"u": ["d1", "d2"]}.
     */
    public final JsonAdapter<Map<String, List<String>>> deviceKeysAdapter;
    /**
     * A separate String adapter, used only for token.
     */
    public final JsonAdapter<String> tokenAdapter;
    public final JsonReader.Options options;
    public volatile Constructor<KeysQueryBody> constructorRef;

    public KeysQueryBodyJsonAdapter(Moshi moshi) {
        super();
        // Case numbers in fromJson follow this order: 0 timeout, 1 device_keys, 2 token.
        this.options = JsonReader.Options.of("timeout", "device_keys", "token");
        EmptySet set = EmptySet.INSTANCE;
        this.integerAdapter = moshi.adapter(Integer.class, set, "timeout");
        this.deviceKeysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, String.class)), set, "deviceKeys");
        this.tokenAdapter = moshi.adapter(String.class, set, "token");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KeysQueryBody)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // A cleared bit marks a field read from JSON; set bits take the constructor's defaults.
            int mask0 = -1;
            Integer timeout = null;
            Map<String, List<String>> deviceKeys = null;
            String token = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Keys outside the table are skipped with their values.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        timeout = this.integerAdapter.fromJson(reader);
                        // Clears bit 0 (value 1): -1 & -2 gives -2.
                        mask0 &= -2;
                        break;
                    case 1:
                        deviceKeys = this.deviceKeysAdapter.fromJson(reader);
                        // A JSON null for device_keys is rejected as soon as it is read.
                        if (deviceKeys == null) {
                            throw Util.unexpectedNull("deviceKeys", "device_keys", reader);
                        }
                        break;
                    case 2:
                        token = this.tokenAdapter.fromJson(reader);
                        // Clears bit 2 (value 4). If both timeout and token were read, the mask is
                        // -1 & -2 & -5 = -6.
                        mask0 &= -5;
                }
            }

            reader.endObject();
            // Synthetic constructor that fills in default values according to the mask.
            Constructor<KeysQueryBody> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameter order is timeout, device keys, token, mask and marker.
                localConstructor = KeysQueryBody.class.getDeclaredConstructor(Integer.class, Map.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }

            // Five slots, filled only once device_keys is known to be present.
            Object[] args = new Object[5];
            args[0] = timeout;
            if (deviceKeys != null) {
                args[1] = deviceKeys;
                args[2] = token;
                args[3] = mask0;
                args[4] = null;
                return localConstructor.newInstance(args);
            } else {
                // Reached only when the device_keys key never appeared, because a present null
                // already threw.
                throw Util.missingProperty("deviceKeys", "device_keys", reader);
            }
        } catch (Throwable thrown) {
            // Exceptions pass through unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeysQueryBody body = (KeysQueryBody) value;
        // Writing a null body throws NullPointerException rather than producing JSON null.
        Objects.requireNonNull(body, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("timeout");
        this.integerAdapter.toJson(writer, body.timeout);
        writer.name("device_keys");
        this.deviceKeysAdapter.toJson(writer, body.deviceKeys);
        writer.name("token");
        this.tokenAdapter.toJson(writer, body.token);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
