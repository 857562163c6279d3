/*
 * Maps EncryptedMessage to and from a JSON object with algorithm, sender_key and ciphertext
 * fields. One String adapter serves both string fields, and a Map adapter with Object values
 * carries the ciphertext. fromJson collects the three values and marks in a bit mask which were
 * present. It then builds the object through a cached reflective constructor that fills defaults
 * for the absent ones. toJson writes the same three names in the same order.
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
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class EncryptedMessageJsonAdapter extends JsonAdapter<EncryptedMessage> {

    /**
     * The JSON field names.
     */
    public final JsonReader.Options options;

    /**
     * The adapters for the properties.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Values are typed Object, so each ciphertext entry comes back as whatever Moshi's Object
     * adapter yields for its JSON shape: maps, lists, strings, numbers or booleans.
     */
    public final JsonAdapter<Map<String, Object>> cipherTextAdapter;

    /**
     * The synthetic constructor that fills in default values.
     */
    public volatile Constructor<EncryptedMessage> constructorRef;

    public EncryptedMessageJsonAdapter(Moshi moshi) {

        options = JsonReader.Options.of("algorithm",
                "sender_key",
                "ciphertext");

        EmptySet emptySet = EmptySet.INSTANCE;
        // Property[name=algorithm, constructorParameterIndex=0]
        stringAdapter = moshi.adapter(String.class, emptySet, "algorithm");

        // Property[name=cipherText, constructorParameterIndex=2]
        cipherTextAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class),
                emptySet, "cipherText");
    }

    @Override public String toString() {

        return "GeneratedJsonAdapter(EncryptedMessage)";
    }

    @Override public EncryptedMessage fromJson(JsonReader reader) {
        try {

            reader.beginObject();

            // Bits 0, 1 and 2 match algorithm, sender_key and ciphertext. A message with algorithm
            // and ciphertext but no sender_key ends at -1 & 0xfffffffe & 0xfffffffb = 0xfffffffa.
            // That leaves bit 1 set, so the constructor uses its default for senderKey.
            int mask0 = -1;
            String algorithm = null;
            String senderKey = null;
            Map<String, Object> cipherText = null;

            while (reader.hasNext()) {

                switch (reader.selectName(options)) {

                    // Unknown fields are skipped with their values, so extra keys do not fail the
                    // read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        // No field here is checked for null. A JSON null is stored as null and
                        // still clears the field's bit.
                        algorithm = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffe;
                        break;

                    case 1:
                        senderKey = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffd;
                        break;

                    case 2:
                        cipherText = cipherTextAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffb;
                        break;

                    default:
                        break;
                }
            }

            reader.endObject();

            Constructor<EncryptedMessage> localConstructor;
            localConstructor = constructorRef;

            // The constructor is looked up reflectively once and kept in the volatile field for
            // later reads.
            if (localConstructor == null) {

                localConstructor = EncryptedMessage.class.
                        getDeclaredConstructor(String.class, String.class, Map.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);

                constructorRef = localConstructor;
            }

            // The mask and a null marker follow the three properties, matching the parameters
            // passed to getDeclaredConstructor.
            return localConstructor.newInstance(algorithm, senderKey, cipherText, mask0, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override public void toJson(JsonWriter writer, EncryptedMessage value) throws IOException {

        // A null message is refused before any output. Each field is then written through the same
        // adapter that reads it.
        Objects.requireNonNull(value,"value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("algorithm");
        stringAdapter.toJson(writer, value.algorithm);
        writer.name("sender_key");
        stringAdapter.toJson(writer, value.senderKey);
        writer.name("ciphertext");
        cipherTextAdapter.toJson(writer, value.cipherText);
        writer.endObject();
    }

    // Rethrows checked exceptions from reading and reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
