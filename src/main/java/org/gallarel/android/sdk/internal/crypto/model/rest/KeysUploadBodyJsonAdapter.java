/*
 * Converts a key upload body between a JSON object and KeysUploadBody. fromJson reads device_keys
 * and one_time_keys in any order, skips unknown names, and records in a mask which of the two were
 * present. It then calls the KeysUploadBody constructor that takes that mask, found by reflection
 * on first use and cached. toJson writes both fields back in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/** Generated Moshi adapter for {@link KeysUploadBody}. */
public final class KeysUploadBodyJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is device_keys and index 1 is one_time_keys; the cases in fromJson match these
     * positions.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<DeviceKeys> deviceKeysAdapter;
    /**
     * One-time keys stay a string-keyed map of untyped values, so nested key objects pass through
     * as generic maps and lists.
     */
    public final JsonAdapter<Map<String, Object>> oneTimeKeysAdapter;
    /**
     * Cached after the first lookup; volatile so other threads see it, and a race only repeats the
     * lookup.
     */
    public volatile Constructor<KeysUploadBody> cachedConstructor;

    public KeysUploadBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"device_keys", "one_time_keys"});

        this.deviceKeysAdapter = moshi.adapter(DeviceKeys.class, EmptySet.INSTANCE, "deviceKeys");
        ParameterizedType type = Types.newParameterizedType(Map.class, new Type[]{String.class, Object.class});
        this.oneTimeKeysAdapter = moshi.adapter(type, EmptySet.INSTANCE, "oneTimeKeys");
    }


    /**
     * A field left out of the JSON keeps its mask bit set, so the constructor supplies that
     * field's default instead of the null passed for it.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each property read clears its bit; the synthetic constructor applies defaults for bits still set.
            int mask = -1;
            DeviceKeys deviceKeys = null;

            Map oneTimeKeys = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names are not consumed by selectName, so both the name and its value
                    // must be skipped before the next field.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        deviceKeys = this.deviceKeysAdapter.fromJson(reader);
                        // (int) 4294967294L is -2, which clears bit 0 for device_keys. The next
                        // case uses -3 to clear bit 1. When both fields are read, the mask ends at
                        // -4.
                        mask &= (int) 4294967294L;
                        break;
                    case 1:
                        oneTimeKeys = this.oneTimeKeysAdapter.fromJson(reader);
                        mask &= (int) 4294967293L;
                }
            }

            reader.endObject();
            Constructor<KeysUploadBody> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The int parameter and Moshi's marker type single out the constructor that
                // accepts a mask; null is passed as the marker argument.
                constructor = KeysUploadBody.class.getDeclaredConstructor(new Class[]{DeviceKeys.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "KeysUploadBody::class.ja\u2026tructorRef =\n        it }");
            }

            // The mask tells the constructor which of deviceKeys and oneTimeKeys were absent
            // rather than explicitly null.
            KeysUploadBody instance = constructor.newInstance(deviceKeys, oneTimeKeys, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return instance;
        } catch (Throwable thrown) {
            // Reflective and parsing exceptions leave this method unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeysUploadBody body = (KeysUploadBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only a null body is rejected; null fields inside the body go to their sub-adapters.
        if (body == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("device_keys");
            this.deviceKeysAdapter.toJson(writer, body.deviceKeys);
            writer.name("one_time_keys");
            this.oneTimeKeysAdapter.toJson(writer, body.oneTimeKeys);
            writer.endObject();
        }
    }

    /**
     * Gives GeneratedJsonAdapter(KeysUploadBody) as a debugging label.
     */
    @Override
    public String toString() {
        String name = "GeneratedJsonAdapter(" + "KeysUploadBody" + ')';
        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
        return name;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, leave without a throws clause.
        throw (T) thrown;
    }
}
