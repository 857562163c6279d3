/*
 * Converts KeyVerificationAccept to and from a JSON object with six keys. Five are carried as
 * strings through one String adapter, and short_authentication_string is a list of strings read
 * through a second adapter. fromJson records each key read in its own bit of mask0, bits 0 to 5 in
 * options order, and passes all six values plus the mask to a reflective constructor cached after
 * first use. toJson writes the six keys in that same order. The JSON key
 * short_authentication_string maps to the property shortAuthenticationStrings in both directions.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class KeyVerificationAcceptJsonAdapter extends JsonAdapter<KeyVerificationAccept> {
    public final Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;

    public volatile Constructor<KeyVerificationAccept> constructorRef;

    public KeyVerificationAcceptJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Index order here fixes both the case numbers and the bit each key clears, from
        // transaction_id at bit 0 (value 1) up to commitment at bit 5 (value 32).
        this.options = JsonReader.Options.of("transaction_id",
                "key_agreement_protocol", "hash", "message_authentication_code",
                "short_authentication_string", "commitment");

        // The raw Set is Kotlin's empty set, meaning no qualifier annotations for either adapter
        // lookup.
        Set emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "transactionId");

        ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, String.class);
        this.listOfStringAdapter = moshi.adapter(newParameterizedType, emptySet, "shortAuthenticationStrings");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(KeyVerificationAccept)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(KeyVerificationAccept)";
    }

    @Override
    public KeyVerificationAccept fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // Bit mask for the defaults constructor; a cleared bit marks a property read from JSON
            int mask0 = -1;
            String transactionId = null;
            String keyAgreementProtocol = null;
            String hash = null;
            String messageAuthenticationCode = null;
            List<String> shortAuthenticationStrings = null;
            String commitment = null;

            while (reader.hasNext()) {
                // Each case reads with the adapter for its property type; reading the list key
                // through stringAdapter would fail on the array token.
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
                        keyAgreementProtocol = stringAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 4294967293L;
                        break;
                    case 2:
                        hash = stringAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 4294967291L;
                        break;
                    case 3:
                        messageAuthenticationCode = stringAdapter.fromJson(reader);
                        mask0 = mask0 & (int) 4294967287L;
                        break;
                    case 4:
                        shortAuthenticationStrings = listOfStringAdapter.fromJson(reader);
                        // (int) 4294967279L is -17, clearing bit 4 (value 16) for the list
                        // property.
                        mask0 = mask0 & (int) 4294967279L;
                        break;
                    case 5:
                        commitment = stringAdapter.fromJson(reader);
                        // With all six keys present, mask0 ends at -1 & ~63 = -64; with only
                        // transaction_id and commitment present, it is -1 & -2 & -33 = -34.
                        mask0 = mask0 & (int) 4294967263L;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            Constructor<KeyVerificationAccept> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Types are listed in constructor order, matching the newInstance arguments: four
                // Strings, the List, one String, the int mask, then the marker type.
                localConstructor = KeyVerificationAccept.class.getDeclaredConstructor(
                        String.class, String.class, String.class, String.class,
                        List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "KeyVerificationAccept::c…his.constructorRef = it }");
            }

            // Argument order must match the lookup above; swapping two String arguments would
            // still compile and run, but would assign values to the wrong properties.
            KeyVerificationAccept instance = localConstructor.newInstance(transactionId,
                    keyAgreementProtocol, hash, messageAuthenticationCode,
                    shortAuthenticationStrings, commitment, Integer.valueOf(mask0), null);

            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
            return instance;

        } catch (Throwable e) {
            // IOException from the reader and reflective exceptions pass through here as the same
            // object, without wrapping.
            throw rethrow(e);
        }

    }

    @Override
    public void toJson(JsonWriter writer, KeyVerificationAccept value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("transaction_id");
        stringAdapter.toJson(writer, value.transactionId);
        writer.name("key_agreement_protocol");
        stringAdapter.toJson(writer, value.keyAgreementProtocol);
        writer.name("hash");
        stringAdapter.toJson(writer, value.hash);
        writer.name("message_authentication_code");
        stringAdapter.toJson(writer, value.messageAuthenticationCode);
        // Writes the list under the singular JSON key, matching the name fromJson looks for.
        writer.name("short_authentication_string");
        listOfStringAdapter.toJson(writer, value.shortAuthenticationStrings);
        writer.name("commitment");
        stringAdapter.toJson(writer, value.commitment);
        writer.endObject();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
