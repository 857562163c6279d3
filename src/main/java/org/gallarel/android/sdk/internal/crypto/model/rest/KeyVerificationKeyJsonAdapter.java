/*
 * Maps KeyVerificationKey to and from a JSON object with two string keys, transaction_id and key,
 * which share one Moshi String adapter. fromJson tracks which of the two keys it read in mask0 and
 * builds the object through a reflective constructor cached in constructorRef. toJson writes both
 * keys in that order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class KeyVerificationKeyJsonAdapter extends JsonAdapter<KeyVerificationKey> {
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<KeyVerificationKey> constructorRef;

    public KeyVerificationKeyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // transaction_id is index 0 and bit 0 (value 1); key is index 1 and bit 1 (value 2).
        this.options = JsonReader.Options.of("transaction_id", "key");

        Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "transactionId");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KeyVerificationKey)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(KeyVerificationKey)";
    }

    @Override
    public KeyVerificationKey fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // Bit mask for the defaults constructor; a cleared bit marks a property read from JSON
            int mask0 = -1;
            String transactionId = null;
            String key = null;

            // The loop ends at the closing brace; an empty object leaves both values null and
            // mask0 at -1.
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
                        key = stringAdapter.fromJson(reader);
                        // (int) 4294967293L is -3, clearing bit 1; reading both keys gives -1 & -2
                        // & -3 = -4.
                        mask0 = mask0 & (int) 4294967293L;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            // The first call does the reflective lookup; later calls find the cached Constructor
            // and skip it.
            Constructor<KeyVerificationKey> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = KeyVerificationKey.class.getDeclaredConstructor(
                        String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "KeyVerificationKey::clas…his.constructorRef = it }");
            }

            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            KeyVerificationKey instance = localConstructor.newInstance(transactionId, key, Integer.valueOf(mask0), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
            return instance;

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationKey value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        // Both keys are written on every call, in the order fromJson lists them.
        writer.beginObject();
        writer.name("transaction_id");
        stringAdapter.toJson(writer, value.transactionId);
        writer.name("key");
        stringAdapter.toJson(writer, value.key);
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets the call site be
        // written as a throw statement.
        throw (T) thrown;
    }
}
