/*
 * Converts a key query response between a JSON object and KeysQueryResponse. The constructor asks
 * Moshi for one sub-adapter per value shape. fromJson streams the object's fields into locals and
 * records in a bit mask which of the five fields were seen. It then builds the instance through a
 * constructor found by reflection that also takes the mask, and caches that constructor after
 * first use. toJson writes all five fields in a fixed order through the same sub-adapters.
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

/** Generated Moshi adapter for {@link KeysQueryResponse}. */
public final class KeysQueryResponseJsonAdapter extends JsonAdapter {

    /**
     * Field names whose positions are the indexes selectName returns, from 0 for device_keys to 4
     * for user_signing_keys, so the case labels in fromJson depend on this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Map<String, Map<String, DeviceKeysWithUnsigned>>> deviceKeysAdapter;
    /**
     * Reads failures as a string-keyed map of maps whose leaf values stay untyped Object values.
     */
    public final JsonAdapter<Map<String, Map<String, Object>>> failuresAdapter;
    /**
     * Serves master_keys, self_signing_keys and user_signing_keys, since all three are
     * string-keyed maps of RestKeyInfo.
     */
    public final JsonAdapter<Map<String, RestKeyInfo>> masterKeysAdapter;
    /**
     * Filled by the first fromJson call. Volatile so a constructor found on one thread is seen by
     * others; a race at worst repeats the lookup of the same constructor.
     */
    public volatile Constructor<KeysQueryResponse> cachedConstructor;

    public KeysQueryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"device_keys", "failures", "master_keys", "self_signing_keys", "user_signing_keys"});

        // Builds the reflected type Map<String, Map<String, DeviceKeysWithUnsigned>> so Moshi can
        // return an adapter for the nested map; EmptySet means no qualifier annotations.
        ParameterizedType type = Types.newParameterizedType(Map.class, new Type[]{String.class, Types.newParameterizedType(Map.class, new Type[]{String.class, DeviceKeysWithUnsigned.class})});
        this.deviceKeysAdapter = moshi.adapter(type, EmptySet.INSTANCE, "deviceKeys");
        type = Types.newParameterizedType(Map.class, new Type[]{String.class, Types.newParameterizedType(Map.class, new Type[]{String.class, Object.class})});
        this.failuresAdapter = moshi.adapter(type, EmptySet.INSTANCE, "failures");
        type = Types.newParameterizedType(Map.class, new Type[]{String.class, RestKeyInfo.class});
        this.masterKeysAdapter = moshi.adapter(type, EmptySet.INSTANCE, "masterKeys");
    }


    /**
     * A field absent from the JSON is passed as null with its mask bit still set, so the target
     * constructor applies that field's default. An explicit JSON null clears the bit and is passed
     * on as null.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each property read clears its bit; the synthetic constructor applies defaults for bits still set.
            int mask = -1;
            Map deviceKeys = null;
            Map failures = null;
            Map masterKeys = null;
            Map selfSigningKeys = null;
            Map userSigningKeys = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for a name not in options without consuming it, so the
                    // name and then its value are both skipped to keep the reader aligned.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        deviceKeys = this.deviceKeysAdapter.fromJson(reader);
                        // The cast turns 4294967294 into -2, which is every bit but bit 0, so this
                        // clears bit 0. The later cases clear bits 1 to 4 with -3, -5, -9 and -17.
                        // If only device_keys and master_keys appear, the mask becomes -1 & -2 &
                        // -5 = -6.
                        mask &= (int) 4294967294L;
                        break;
                    case 1:
                        failures = this.failuresAdapter.fromJson(reader);
                        mask &= (int) 4294967293L;
                        break;
                    case 2:
                        masterKeys = this.masterKeysAdapter.fromJson(reader);
                        mask &= (int) 4294967291L;
                        break;
                    case 3:
                        // Self-signing keys go through the master keys adapter because their value
                        // shape is the same.
                        selfSigningKeys = this.masterKeysAdapter.fromJson(reader);
                        mask &= (int) 4294967287L;
                        break;
                    case 4:
                        userSigningKeys = this.masterKeysAdapter.fromJson(reader);
                        mask &= (int) 4294967279L;
                }
            }

            reader.endObject();
            Constructor<KeysQueryResponse> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The lookup asks for the five maps, an int mask and Moshi's marker class. Passing
                // null for the marker below selects this overload rather than the plain
                // constructor.
                constructor = KeysQueryResponse.class.getDeclaredConstructor(new Class[]{Map.class, Map.class, Map.class, Map.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "KeysQueryResponse::class\u2026his.constructorRef = it }");
            }

            KeysQueryResponse instance = constructor.newInstance(deviceKeys, failures, masterKeys, selfSigningKeys, userSigningKeys, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes every name even when its value is null, and leaves each null value to its
     * sub-adapter.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeysQueryResponse response = (KeysQueryResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null top-level value is rejected here; a caller that needs null must wrap this adapter
        // with nullSafe().
        if (response == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("device_keys");
            this.deviceKeysAdapter.toJson(writer, response.deviceKeys);
            writer.name("failures");
            this.failuresAdapter.toJson(writer, response.failures);
            writer.name("master_keys");
            this.masterKeysAdapter.toJson(writer, response.masterKeys);
            writer.name("self_signing_keys");
            this.masterKeysAdapter.toJson(writer, response.selfSigningKeys);
            writer.name("user_signing_keys");
            this.masterKeysAdapter.toJson(writer, response.userSigningKeys);
            writer.endObject();
        }
    }


    /**
     * Returns GeneratedJsonAdapter(KeysQueryResponse) as a debugging label.
     */
    @Override
    public String toString() {
        String name = "GeneratedJsonAdapter(" + "KeysQueryResponse" + ')';
        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
        return name;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) to end a path.
        throw (T) thrown;
    }
}
