/*
 * Converts KeyVerificationRequest objects to and from JSON objects with the keys from_device,
 * methods, timestamp and transaction_id, using Moshi. Delegate adapters and the name table are
 * built once in the constructor and shared by all calls. fromJson reads keys in any order into
 * locals, clears a mask bit for transaction_id, and insists that methods is present and not null
 * before building the object through a cached synthetic constructor that fills defaults for set
 * bits. toJson writes all four keys in a fixed order.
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

public final class KeyVerificationRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;
    /**
     * Boxed Long, so a JSON null or a missing timestamp leaves the local null instead of failing.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    public volatile Constructor<KeyVerificationRequest> constructorRef;

    public KeyVerificationRequestJsonAdapter(Moshi moshi) {
        super();
        // Case numbers in fromJson follow this order: 0 from_device, 1 methods, 2 timestamp, 3
        // transaction_id.
        this.options = JsonReader.Options.of("from_device", "methods", "timestamp", "transaction_id");
        EmptySet set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "fromDevice");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), set, "methods");
        this.longAdapter = moshi.adapter(Long.class, set, "timestamp");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KeyVerificationRequest)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // A cleared bit marks a field read from JSON; set bits take the constructor's defaults.
            int mask0 = -1;
            String fromDevice = null;
            List<String> methods = null;
            Long timestamp = null;
            String transactionId = null;

            while (reader.hasNext()) {
                // Unknown keys come back as -1 and are skipped with their values, so extra fields
                // in the payload do not break parsing.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        fromDevice = this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        methods = this.stringListAdapter.fromJson(reader);
                        // An explicit JSON null for methods is rejected at once; the error names
                        // both the property and the JSON key.
                        if (methods == null) {
                            throw Util.unexpectedNull("methods", "methods", reader);
                        }
                        break;
                    case 2:
                        timestamp = this.longAdapter.fromJson(reader);
                        break;
                    case 3:
                        transactionId = this.stringAdapter.fromJson(reader);
                        // Clears bit 3 (value 8): -1 & -9 gives -9, telling the constructor to
                        // keep the parsed transaction ID.
                        mask0 &= -9;
                        break;
                }
            }

            reader.endObject();
            // Synthetic constructor that fills in default values according to the mask.
            Constructor<KeyVerificationRequest> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameter types mirror the four properties in order, then the mask and the
                // marker.
                localConstructor = KeyVerificationRequest.class.getDeclaredConstructor(String.class, List.class, Long.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }

            // Six slots: four properties, the mask and the marker, which stays null.
            Object[] args = new Object[6];
            args[0] = fromDevice;
            // If the methods key never appeared, methods is still null here and parsing ends in
            // missingProperty; a present null already threw inside the loop.
            if (methods != null) {
                args[1] = methods;
                args[2] = timestamp;
                args[3] = transactionId;
                args[4] = mask0;
                args[5] = null;
                return localConstructor.newInstance(args);
            } else {
                throw Util.missingProperty("methods", "methods", reader);
            }
        } catch (Throwable thrown) {
            // Passes exceptions through unchanged, including ones thrown by the constructor call.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeyVerificationRequest request = (KeyVerificationRequest) value;
        // Writing a null request throws NullPointerException rather than emitting JSON null.
        Objects.requireNonNull(request, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("from_device");
        this.stringAdapter.toJson(writer, request.fromDevice);
        writer.name("methods");
        this.stringListAdapter.toJson(writer, request.methods);
        writer.name("timestamp");
        // The timestamp is handed to longAdapter even when it is null.
        this.longAdapter.toJson(writer, request.timestamp);
        writer.name("transaction_id");
        this.stringAdapter.toJson(writer, request.transactionId);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
