/*
 * Converts between JSON objects and DeviceKeysWithUnsigned for Moshi. The constructor gets one
 * delegate adapter for each property type. fromJson reads the fields into locals and builds the
 * result through a reflective constructor that also takes a default mask; that constructor is
 * cached in constructorRef after the first read. toJson writes the six fields back under the same
 * JSON names.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class DeviceKeysWithUnsignedJsonAdapter extends JsonAdapter<DeviceKeysWithUnsigned> {

    /**
     * The JSON field names.
     */
    public final JsonReader.Options options;

    /**
     * The adapters for the properties.
     */
    public final JsonAdapter<String> userIdAdapter;
    public final JsonAdapter<List<String>> algorithmsAdapter;
    public final JsonAdapter<Map<String, String>> keysAdapter;
    public final JsonAdapter<Map<String, Map<String, String>>> signaturesAdapter;
    public final JsonAdapter<UnsignedDeviceInfo> unsignedAdapter;

    /**
     * The synthetic constructor that fills in default values.
     */
    public volatile Constructor<DeviceKeysWithUnsigned> constructorRef;

    /**
     * Delegate adapters are resolved once here and reused for every read and write. userIdAdapter
     * is the String adapter, so it also serves device_id.
     */
    public DeviceKeysWithUnsignedJsonAdapter(Moshi moshi) {

        // The position of each name is the index selectName returns, so the case labels in
        // fromJson must keep this order.
        options = JsonReader.Options.of("user_id",
                "device_id",
                "algorithms",
                "keys",
                "signatures",
                "unsigned");

        // An empty qualifier set asks Moshi for the plain adapter of each type. The trailing
        // property name is what Moshi reports if a lookup fails.
        EmptySet emptySet = EmptySet.INSTANCE;
        // Property[name=userId, constructorParameterIndex=0]
        userIdAdapter = moshi.adapter(String.class, emptySet, "userId");

        // Property[name=algorithms, constructorParameterIndex=2]
        algorithmsAdapter = moshi.adapter(Types.newParameterizedType(List.class,String.class),
                emptySet, "algorithms");

        // Property[name=keys, constructorParameterIndex=3]
        keysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class),
                emptySet, "keys");

        // Property[name=signatures, constructorParameterIndex=4]
        signaturesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
                        Types.newParameterizedType(Map.class,String.class,String.class)),
                emptySet, "signatures");

        // Property[name=unsigned, constructorParameterIndex=5]
        unsignedAdapter = moshi.adapter(UnsignedDeviceInfo.class, emptySet, "unsigned");
    }

    @Override public String toString() {

        return "GeneratedJsonAdapter(DeviceKeysWithUnsigned)";
    }

    @Override public DeviceKeysWithUnsigned fromJson(JsonReader reader) {
        try {

            reader.beginObject();

            // All bits start set. Under the Kotlin default-argument convention, a set bit makes
            // the synthetic constructor use that parameter's default.
            int mask0 = -1;
            String userId = null;
            String deviceId = null;
            List<String> algorithms = null;
            Map<String, String> keys = null;
            Map<String, Map<String, String>> signatures = null;
            UnsignedDeviceInfo unsigned = null;

            while (reader.hasNext()) {

                switch (reader.selectName(options)) {

                    // Names not in options are skipped together with their whole value, so extra
                    // fields are tolerated.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        // If a name repeats, the later value overwrites the earlier one.
                        userId = userIdAdapter.fromJson(reader);

                        // An explicit JSON null for a required string fails here at once. An
                        // absent field is reported only after the loop, by missingProperty.
                        if (userId == null) {

                            throw Util.unexpectedNull("userId",
                                    "user_id", reader);
                        }
                        break;

                    case 1:
                        deviceId = userIdAdapter.fromJson(reader);

                        if (deviceId == null) {

                            throw Util.unexpectedNull("deviceId",
                                    "device_id", reader);
                        }
                        break;

                    case 2:
                        algorithms = algorithmsAdapter.fromJson(reader);
                        break;

                    case 3:
                        keys = keysAdapter.fromJson(reader);
                        break;

                    case 4:
                        signatures = signaturesAdapter.fromJson(reader);
                        break;

                    // With unsigned present, mask0 becomes -1 & 0xffffffdf, which clears bit 5,
                    // the constructor index of unsigned. Without it, mask0 stays -1.
                    case 5:
                        unsigned = unsignedAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xffffffdf;
                        break;

                    default:
                        break;
                }
            }

            reader.endObject();

            // The volatile field is read once into a local, so the check and the use see the same
            // value. Concurrent first reads may each look the constructor up, and any of their
            // writes caches an equivalent one.
            Constructor<DeviceKeysWithUnsigned> localConstructor;
            localConstructor = constructorRef;

            if (localConstructor == null) {

                // The six property types come first, then the int mask and the marker type that
                // select the defaults-aware synthetic constructor.
                localConstructor = DeviceKeysWithUnsigned.class.
                        getDeclaredConstructor(String.class, String.class, List.class, Map.class, Map.class,
                                UnsignedDeviceInfo.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);

                constructorRef = localConstructor;
            }

            // There are eight slots: six properties, the mask at index 6 and the marker at index
            // 7, which is passed as null.
            Object[] args = new Object[8];

            if (userId == null) {

                throw Util.missingProperty("userId",
                        "user_id", reader);
            }
            else {
                args[0] = userId;
            }
            if (deviceId == null) {

                throw Util.missingProperty("deviceId",
                        "device_id", reader);
            }
            else {
                args[1] = deviceId;
            }
            args[2] = algorithms;
            args[3] = keys;
            args[4] = signatures;
            args[5] = unsigned;
            args[6] = mask0;
            args[7] = null;

            // Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException, and sneakyThrow passes them on as they are.
            return localConstructor.newInstance(args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fields are written in the order of options, each through the adapter that reads it. A null
     * value object is refused with NullPointerException.
     */
    @Override public void toJson(JsonWriter writer, DeviceKeysWithUnsigned value) throws IOException {

        Objects.requireNonNull(value,"value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("user_id");
        userIdAdapter.toJson(writer, value.userId);
        writer.name("device_id");
        userIdAdapter.toJson(writer, value.deviceId);
        writer.name("algorithms");
        algorithmsAdapter.toJson(writer, value.algorithms);
        writer.name("keys");
        keysAdapter.toJson(writer, value.keys);
        writer.name("signatures");
        signaturesAdapter.toJson(writer, value.signatures);
        writer.name("unsigned");
        unsignedAdapter.toJson(writer, value.unsigned);
        writer.endObject();
    }

    // Rethrows checked exceptions from reading and reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // branch.
        throw (T) thrown;
    }
}
