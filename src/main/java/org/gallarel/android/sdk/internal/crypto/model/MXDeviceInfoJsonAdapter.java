/*
 * Converts a device-info JSON object to and from MXDeviceInfo with one Moshi adapter per field
 * shape, sharing one String adapter between device_id and user_id. fromJson reads keys in any
 * order, rejects explicit nulls for device_id, user_id and verified, and records in a bit mask
 * which of the five optional fields were present. After the object closes it requires device_id
 * and user_id before calling the Kotlin default-argument constructor, found by reflection once and
 * cached. toJson writes all seven keys in a fixed order from the model's getters.
 */
package org.gallarel.android.sdk.internal.crypto.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class MXDeviceInfoJsonAdapter extends JsonAdapter<MXDeviceInfo> {
    public final JsonAdapter<List<String>> algorithmsAdapter;
    /**
     * Used for both device_id and user_id, since both are plain strings.
     */
    public final JsonAdapter<String> deviceIdAdapter;

    /**
     * Filled lazily by fromJson; volatile so other threads see a stored reference, and a racing
     * lookup only stores an equivalent constructor.
     */
    public volatile Constructor<MXDeviceInfo> cachedConstructor;
    /**
     * The position of each name is its case label in fromJson and, for the five optional fields,
     * also the bit index cleared in the mask.
     */
    public final JsonReader.Options options = JsonReader.Options.of("device_id", "user_id", "algorithms", "keys", "signatures", "unsigned", "verified");
    public final JsonAdapter<Map<String, String>> keysAdapter;
    public final JsonAdapter<Map<String, Map<String, String>>> signaturesAdapter;
    public final JsonAdapter<Map<String, Object>> unsignedAdapter;
    public final JsonAdapter<Integer> verifiedAdapter;

    public MXDeviceInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.deviceIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "deviceId");
        this.algorithmsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "algorithms");
        this.keysAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "keys");
        // signatures is a map of maps of strings, so its Type nests one parameterized Map inside
        // another.
        this.signaturesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, String.class)), EmptySet.INSTANCE, "signatures");
        this.unsignedAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "unsigned");
        // Adapter for the primitive int that verified is declared as in the constructor signature.
        this.verifiedAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "verified");
    }

    @Override
    public MXDeviceInfo fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            // A cleared bit marks an optional parameter that was read; set bits take the constructor default.
            int mask = -1;
            // Placeholder only: while bit 6 stays set, the constructor ignores this 0 and applies
            // its own default for verified.
            Integer verified = 0;
            String deviceId = null;
            String userId = null;
            List<String> algorithms = null;
            Map<String, String> keys = null;
            Map<String, Map<String, String>> signatures = null;
            Map<String, Object> unsigned = null;
            while (jsonReader.hasNext()) {
                // A repeated key overwrites the earlier value; bits already cleared stay cleared.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Keys outside the options list are skipped, name and value both, so the
                        // next hasNext sees the following key.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        String deviceIdValue = this.deviceIdAdapter.fromJson(jsonReader);
                        if (deviceIdValue != null) {
                            deviceId = deviceIdValue;
                            break;
                        } else {
                            // A present-but-null value is rejected here; absence is only detected
                            // after the loop.
                            throw Util.unexpectedNull("deviceId", "device_id", jsonReader);
                        }
                    case 1:
                        String userIdValue = this.deviceIdAdapter.fromJson(jsonReader);
                        if (userIdValue != null) {
                            userId = userIdValue;
                            break;
                        } else {
                            throw Util.unexpectedNull("userId", "user_id", jsonReader);
                        }
                    case 2:
                        // Optional fields accept JSON null: the bit is still cleared, so null is
                        // passed to the constructor instead of its default.
                        algorithms = this.algorithmsAdapter.fromJson(jsonReader);
                        mask &= -5;
                        break;
                    case 3:
                        keys = this.keysAdapter.fromJson(jsonReader);
                        // Worked example: an object with keys and verified clears bits 3 and 6, so
                        // mask goes from -1 to -9 to -73.
                        mask &= -9;
                        break;
                    case 4:
                        signatures = this.signaturesAdapter.fromJson(jsonReader);
                        mask &= -17;
                        break;
                    case 5:
                        unsigned = this.unsignedAdapter.fromJson(jsonReader);
                        mask &= -33;
                        break;
                    case 6:
                        Integer verifiedValue = this.verifiedAdapter.fromJson(jsonReader);
                        if (verifiedValue != null) {
                            verified = Integer.valueOf(verifiedValue.intValue());
                            mask &= -65;
                            break;
                        } else {
                            throw Util.unexpectedNull("verified", "verified", jsonReader);
                        }
                }
            }
            jsonReader.endObject();
            Constructor<MXDeviceInfo> constructor = this.cachedConstructor;
            if (constructor == null) {
                // Seven property types, the int mask, then the Kotlin DefaultConstructorMarker;
                // verified and the mask both use Integer.TYPE, so the boxed values in args are
                // unboxed by reflection.
                constructor = MXDeviceInfo.class.getDeclaredConstructor(new Class[]{String.class, String.class, List.class, Map.class, Map.class, Map.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "MXDeviceInfo::class.java\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[9];
            // device_id is checked before user_id, so an object lacking both reports device_id.
            if (deviceId != null) {
                args[0] = deviceId;
                if (userId != null) {
                    args[1] = userId;
                    args[2] = algorithms;
                    args[3] = keys;
                    args[4] = signatures;
                    args[5] = unsigned;
                    args[6] = verified;
                    // Only bits 2 through 6 are ever cleared here; bits 0 and 1 stay set.
                    args[7] = Integer.valueOf(mask);
                    args[8] = null;
                    MXDeviceInfo newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                    return newInstance;
                }
                throw Util.missingProperty("userId", "user_id", jsonReader);
            }
            throw Util.missingProperty("deviceId", "device_id", jsonReader);
        } catch (Throwable thrown) {
            // Rethrows as-is, so missing or null property errors surface as Moshi's
            // JsonDataException and reflection failures keep their own types.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MXDeviceInfo mXDeviceInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null model is rejected here; wrapping the adapter with nullSafe() writes it as JSON
        // null instead.
        Objects.requireNonNull(mXDeviceInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("device_id");
        // Values come from the getters, and user_id below goes through the same String adapter as
        // device_id.
        this.deviceIdAdapter.toJson(jsonWriter, mXDeviceInfo.getDeviceId());
        jsonWriter.name("user_id");
        this.deviceIdAdapter.toJson(jsonWriter, mXDeviceInfo.getUserId());
        jsonWriter.name("algorithms");
        this.algorithmsAdapter.toJson(jsonWriter, mXDeviceInfo.getAlgorithms());
        jsonWriter.name("keys");
        this.keysAdapter.toJson(jsonWriter, mXDeviceInfo.getKeys());
        jsonWriter.name("signatures");
        this.signaturesAdapter.toJson(jsonWriter, mXDeviceInfo.getSignatures());
        jsonWriter.name("unsigned");
        this.unsignedAdapter.toJson(jsonWriter, mXDeviceInfo.getUnsigned());
        jsonWriter.name("verified");
        // verified goes through the int adapter, so it is written as a number.
        this.verifiedAdapter.toJson(jsonWriter, mXDeviceInfo.getVerified());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // Builds the fixed label GeneratedJsonAdapter(MXDeviceInfo).
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MXDeviceInfo");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection and I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
