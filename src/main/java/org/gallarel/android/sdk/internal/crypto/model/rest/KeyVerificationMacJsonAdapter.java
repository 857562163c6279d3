/*
 * Converts KeyVerificationMac to and from a JSON object with keys transaction_id, mac and keys.
 * transaction_id and keys are strings that share one Moshi String adapter, while mac is an object
 * of string values read through a Map<String, String> adapter. fromJson records each key read in
 * bits 0 to 2 of mask0 and builds the result through a reflective constructor cached after first
 * use. toJson writes the three keys in the same order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class KeyVerificationMacJsonAdapter extends JsonAdapter<KeyVerificationMac> {
    public final Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Map<String, String>> mapAdapter;

    public volatile Constructor<KeyVerificationMac> constructorRef;

    public KeyVerificationMacJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("transaction_id", "mac", "keys");

        Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "transactionId");

        // Key and value types are both String, so the map adapter expects a JSON object whose
        // values are strings.
        ParameterizedType newParameterizedType = Types.newParameterizedType(Map.class, String.class, String.class);

        this.mapAdapter = moshi.adapter(newParameterizedType, emptySet, "mac");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KeyVerificationMac)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(KeyVerificationMac)";
    }

    @Override
    public KeyVerificationMac fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // Bit mask for the defaults constructor; a cleared bit marks a property read from JSON
            int mask0 = -1;
            String transactionId = null;
            Map<String, String> mac = null;
            String keys = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        transactionId = stringAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 4294967294L;
                        break;
                    case 1:
                        // mac must be a JSON object; reading it with stringAdapter instead would
                        // fail on the object token.
                        mac = mapAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 4294967293L;
                        break;
                    case 2:
                        // keys is read as a single string, not a map, so it shares stringAdapter
                        // with transaction_id.
                        keys = stringAdapter.fromJson(reader);
                        // -5 clears bit 2 (value 4). With mac and keys present but no
                        // transaction_id, mask0 is -1 & -3 & -5 = -7, with bit 0 still set.
                        mask0 = mask0 & (int) 4294967291L;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            Constructor<KeyVerificationMac> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The Map parameter sits between the two Strings, matching the property order used
                // in newInstance.
                localConstructor = KeyVerificationMac.class.getDeclaredConstructor(
                        String.class, Map.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "KeyVerificationMac::clas…his.constructorRef = it }");
            }

            // A missing mac key is passed as null with bit 1 still set.
            KeyVerificationMac instance = localConstructor.newInstance(transactionId, mac, keys, Integer.valueOf(mask0), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
            return instance;

        } catch (Throwable e) {
            // Reflective failures such as NoSuchMethodException or InvocationTargetException leave
            // here in their own types.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationMac value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("transaction_id");
        stringAdapter.toJson(writer, value.transactionId);
        writer.name("mac");
        // mapAdapter writes the map as a nested JSON object under the mac key.
        mapAdapter.toJson(writer, value.mac);
        writer.name("keys");
        stringAdapter.toJson(writer, value.keys);
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so nothing is tested at run time and the
        // original throwable is what gets thrown.
        throw (T) thrown;
    }

}
