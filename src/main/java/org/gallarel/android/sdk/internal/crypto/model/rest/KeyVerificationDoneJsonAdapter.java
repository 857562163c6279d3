/*
 * Converts KeyVerificationDone to and from a JSON object whose only known key is transaction_id,
 * read and written through a Moshi String adapter. fromJson clears bit 0 of the mask when that key
 * appears and builds the result with a cached reflective constructor.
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

public final class KeyVerificationDoneJsonAdapter extends JsonAdapter<KeyVerificationDone> {
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<KeyVerificationDone> constructorRef;

    public KeyVerificationDoneJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // With a single name, selectName yields 0 for transaction_id and -1 for anything else.
        this.options = JsonReader.Options.of("transaction_id");

        Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "transactionId");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KeyVerificationDone)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(KeyVerificationDone)";
    }

    @Override
    public KeyVerificationDone fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Throws if the next token is not the start of an object, for example a bare string or
            // an array.
            reader.beginObject();

            // Bit mask for the defaults constructor; a cleared bit marks a property read from JSON
            int mask0 = -1;
            String transactionId = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated transaction_id key keeps the last value, and its bit is
                        // already cleared.
                        transactionId = stringAdapter.fromJson(reader);
                        // There are only two outcomes: an object with transaction_id gives -1 & -2
                        // = -2, and one without it leaves -1.
                        mask0 = mask0 & (int) 4294967294L;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            Constructor<KeyVerificationDone> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Looks up the constructor that takes the String, the int mask and the marker
                // type; if no such constructor exists, NoSuchMethodException leaves through
                // rethrow.
                localConstructor = KeyVerificationDone.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "KeyVerificationDone::cla…tructorRef =\n        it }");
            }

            // A missing transaction_id is passed as null with bit 0 still set.
            KeyVerificationDone instance = localConstructor.newInstance(transactionId, Integer.valueOf(mask0), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");

            return instance;

        } catch (Throwable e) {
            // Checked and unchecked failures leave as the same object, so callers see an
            // IOException from the reader exactly as it was thrown.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationDone value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("transaction_id");
        // The value is written even when the source JSON lacked the key, since toJson has no
        // record of which keys were read.
        stringAdapter.toJson(writer, value.transactionId);
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
