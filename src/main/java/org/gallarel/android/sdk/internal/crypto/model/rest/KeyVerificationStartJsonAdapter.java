/*
 * Converts KeyVerificationStart objects to and from JSON objects with eight keys: from_device,
 * method, transaction_id, the lists key_agreement_protocols, hashes, message_authentication_codes
 * and short_authentication_string, and secret. The constructor sets up one String adapter and one
 * string-list adapter that all eight keys share. fromJson clears one mask bit per key it reads, so
 * every key left out of the JSON takes its constructor default, and then builds the object through
 * a cached synthetic constructor. toJson writes all eight keys in the same order as the name
 * table.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class KeyVerificationStartJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Shared by all four list-valued keys.
     */
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonReader.Options options;
    public volatile Constructor<KeyVerificationStart> constructorRef;

    public KeyVerificationStartJsonAdapter(Moshi moshi) {
        super();
        // Key index equals case number in fromJson and mask bit position: from_device is 0 and
        // secret is 7.
        this.options = JsonReader.Options.of("from_device", "method", "transaction_id", "key_agreement_protocols", "hashes", "message_authentication_codes", "short_authentication_string", "secret");
        EmptySet set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "fromDevice");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), set, "keyAgreementProtocols");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KeyVerificationStart)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // A cleared bit marks a field read from JSON; set bits take the constructor's defaults.
            int mask0 = -1;
            String fromDevice = null;
            String method = null;
            String transactionId = null;
            List<String> keyAgreementProtocols = null;
            List<String> hashes = null;
            List<String> messageAuthenticationCodes = null;
            List<String> shortAuthenticationString = null;
            String secret = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // A key outside the table returns -1 and is skipped together with its value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        fromDevice = this.stringAdapter.fromJson(reader);
                        // Clears bit 0 (value 1): -1 & -2 gives -2.
                        mask0 &= -2;
                        break;
                    case 1:
                        method = this.stringAdapter.fromJson(reader);
                        mask0 &= -3;
                        break;
                    case 2:
                        transactionId = this.stringAdapter.fromJson(reader);
                        mask0 &= -5;
                        break;
                    case 3:
                        keyAgreementProtocols = this.stringListAdapter.fromJson(reader);
                        // Clears bit 3 (value 8), the position of key_agreement_protocols in the
                        // table.
                        mask0 &= -9;
                        break;
                    case 4:
                        hashes = this.stringListAdapter.fromJson(reader);
                        mask0 &= -17;
                        break;
                    case 5:
                        messageAuthenticationCodes = this.stringListAdapter.fromJson(reader);
                        mask0 &= -33;
                        break;
                    case 6:
                        shortAuthenticationString = this.stringListAdapter.fromJson(reader);
                        mask0 &= -65;
                        break;
                    case 7:
                        secret = this.stringAdapter.fromJson(reader);
                        // Clears bit 7 (value 128). No break is needed since this is the last
                        // case.
                        mask0 &= -129;
                }
            }

            reader.endObject();
            // Synthetic constructor that fills in default values according to the mask.
            Constructor<KeyVerificationStart> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Eight property types in order, then the mask and the marker class.
                localConstructor = KeyVerificationStart.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, List.class, List.class, List.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }

            // If only from_device and method were read, the mask is -1 & -2 & -3 = -4, so bits 2
            // through 7 stay set and those six properties take their defaults.
            return localConstructor.newInstance(fromDevice, method, transactionId, keyAgreementProtocols, hashes, messageAuthenticationCodes, shortAuthenticationString, secret, mask0, null);
        } catch (Throwable thrown) {
            // Lets checked and reflection exceptions escape fromJson unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeyVerificationStart start = (KeyVerificationStart) value;
        // A null start value fails fast instead of writing JSON null.
        Objects.requireNonNull(start, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("from_device");
        this.stringAdapter.toJson(writer, start.fromDevice);
        writer.name("method");
        this.stringAdapter.toJson(writer, start.method);
        writer.name("transaction_id");
        this.stringAdapter.toJson(writer, start.transactionId);
        writer.name("key_agreement_protocols");
        this.stringListAdapter.toJson(writer, start.keyAgreementProtocols);
        writer.name("hashes");
        this.stringListAdapter.toJson(writer, start.hashes);
        writer.name("message_authentication_codes");
        this.stringListAdapter.toJson(writer, start.messageAuthenticationCodes);
        writer.name("short_authentication_string");
        this.stringListAdapter.toJson(writer, start.shortAuthenticationString);
        writer.name("secret");
        // Null fields are passed to the delegate adapters as they are.
        this.stringAdapter.toJson(writer, start.secret);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
