/*
 * Converts KeyVerificationReady objects to and from JSON objects with the keys from_device,
 * methods and transaction_id, using Moshi. The constructor resolves the delegate adapters and a
 * name table once, and every parse reuses them. fromJson matches each key against that table,
 * collects values into locals and a bit mask, then builds the object through a cached synthetic
 * constructor that takes defaults wherever a mask bit is still set. toJson writes the three keys
 * back in a fixed order from the object's fields.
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

public final class KeyVerificationReadyJsonAdapter extends JsonAdapter {
    /**
     * Shared by from_device and transaction_id, so both keys decode through the same String
     * adapter.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;
    /**
     * The order of names here fixes the case numbers in fromJson: 0 from_device, 1 methods, 2
     * transaction_id.
     */
    public final JsonReader.Options options;
    /**
     * Looked up on the first parse and cached. Volatile so other threads see the stored value; a
     * race between threads at most repeats the lookup.
     */
    public volatile Constructor<KeyVerificationReady> constructorRef;

    public KeyVerificationReadyJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("from_device", "methods", "transaction_id");
        EmptySet set = EmptySet.INSTANCE;
        // EmptySet means no qualifier annotations; the last argument names the property in Moshi's
        // error messages.
        this.stringAdapter = moshi.adapter(String.class, set, "fromDevice");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), set, "methods");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KeyVerificationReady)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // A cleared bit marks a field read from JSON; set bits take the constructor's defaults.
            int mask0 = -1;
            String fromDevice = null;
            List<String> methods = null;
            String transactionId = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for a key not in options without consuming it, so the
                    // name is skipped first and then its value, whatever its shape.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        fromDevice = this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        methods = this.stringListAdapter.fromJson(reader);
                        break;
                    case 2:
                        transactionId = this.stringAdapter.fromJson(reader);
                        // Clears bit 2 (value 4): -1 & -5 gives -5, so the constructor takes the
                        // parsed transaction ID rather than its default.
                        mask0 &= -5;
                        break;
                }
            }

            reader.endObject();
            // Synthetic constructor that fills in default values according to the mask.
            Constructor<KeyVerificationReady> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The trailing int and marker parameters pick out the defaults-filling constructor
                // rather than the ordinary three-argument one.
                localConstructor = KeyVerificationReady.class.getDeclaredConstructor(String.class, List.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }

            // The final null fills the marker parameter, which only serves to tell this
            // constructor apart.
            return localConstructor.newInstance(fromDevice, methods, transactionId, mask0, null);
        } catch (Throwable thrown) {
            // Reflection and reader exceptions leave unchanged, even though fromJson declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        KeyVerificationReady ready = (KeyVerificationReady) value;
        // A null value fails here with NullPointerException; a caller that must write null wraps
        // this adapter with nullSafe().
        Objects.requireNonNull(ready, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("from_device");
        this.stringAdapter.toJson(writer, ready.fromDevice);
        writer.name("methods");
        this.stringListAdapter.toJson(writer, ready.methods);
        writer.name("transaction_id");
        this.stringAdapter.toJson(writer, ready.transactionId);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
