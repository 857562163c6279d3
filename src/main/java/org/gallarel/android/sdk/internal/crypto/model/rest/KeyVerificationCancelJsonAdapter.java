/*
 * Reads and writes KeyVerificationCancel as a JSON object with string keys transaction_id, code
 * and reason, all through one Moshi String adapter. fromJson clears bit 0, 1 or 2 of mask0 as each
 * key is read. It then creates the object through a reflective constructor looked up once and kept
 * in constructorRef. toJson emits the three keys in the same order.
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

public final class KeyVerificationCancelJsonAdapter extends JsonAdapter<KeyVerificationCancel> {
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    /**
     * Read and written without locking; volatile makes a constructor stored by one thread visible
     * to other threads.
     */
    public volatile Constructor<KeyVerificationCancel> constructorRef;

    public KeyVerificationCancelJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // selectName matches against these names, so a JSON key must equal one of them exactly,
        // case included, to be read.
        this.options = JsonReader.Options.of("transaction_id", "code", "reason");

        Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "transactionId");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KeyVerificationCancel)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(KeyVerificationCancel)";
    }

    @Override
    public KeyVerificationCancel fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // Bit mask for the defaults constructor; a cleared bit marks a property read from JSON
            int mask0 = -1;
            String transactionId = null;
            String code = null;
            String reason = null;

            while (reader.hasNext()) {
                // Keys may arrive in any order, since the switch dispatches on name rather than
                // position.
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        transactionId = stringAdapter.fromJson(reader);
                        // -2 as an int clears bit 0 (value 1). With only code and reason present,
                        // mask0 ends at -1 & -3 & -5 = -7, leaving bit 0 set for the missing
                        // transaction_id.
                        mask0 = mask0 & (int) 4294967294L;
                        break;
                    case 1:
                        code = stringAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 4294967293L;
                        break;
                    case 2:
                        reason = stringAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 4294967291L;
                        break;
                    default:
                        break;
                }
            }
            // Consumes the closing brace so the reader can go on with whatever follows the object.
            reader.endObject();

            // Copying to a local keeps the null check and the later call on one reference, even if
            // another thread writes the field meanwhile.
            Constructor<KeyVerificationCancel> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = KeyVerificationCancel.class.getDeclaredConstructor(
                        String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "KeyVerificationCancel::c…his.constructorRef = it }");
            }

            // mask0 is boxed to Integer because Constructor.newInstance takes Object varargs.
            KeyVerificationCancel instance = localConstructor.newInstance(transactionId, code, reason, Integer.valueOf(mask0), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
            return instance;

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationCancel value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Fails with NullPointerException and this message before any output is written.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("transaction_id");
        stringAdapter.toJson(writer, value.transactionId);
        writer.name("code");
        stringAdapter.toJson(writer, value.code);
        writer.name("reason");
        stringAdapter.toJson(writer, value.reason);
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic throws clause lets checked throwables leave without a declaration at any
        // call site.
        throw (T) thrown;
    }

}
