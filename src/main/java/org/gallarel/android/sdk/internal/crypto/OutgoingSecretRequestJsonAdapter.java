/*
 * Converts OutgoingSecretRequest to and from a JSON object with the keys secretName, recipients,
 * requestId and state, each handled by a delegate adapter that the constructor resolves once.
 * fromJson gathers the values in any key order, ignores unknown keys and calls the public
 * constructor directly, since no parameter needs a default. secretName is optional and may be
 * null; recipients, requestId and state must each appear with a non-null value, or reading fails
 * with an exception naming the field.
 */
package org.gallarel.android.sdk.internal.crypto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/**
 * [com.squareup.moshi.JsonAdapter] for [OutgoingSecretRequest].
 */
public final class OutgoingSecretRequestJsonAdapter extends JsonAdapter<OutgoingSecretRequest> {

    /**
     * The index selectName returns, 0 to 3, follows this order, and fromJson's branches rely on
     * it.
     */
    public final JsonReader.Options options;

    /**
     * A separate String adapter from requestIdAdapter, because secretName is read without a null
     * check.
     */
    public final JsonAdapter<String> secretNameAdapter;

    public final JsonAdapter<Map<String,List<String>>> recipientsAdapter;

    public final JsonAdapter<String> requestIdAdapter;

    public final JsonAdapter<OutgoingGossipingRequestState> stateAdapter;

    public OutgoingSecretRequestJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("secretName", "recipients", "requestId", "state");
        EmptySet set = EmptySet.INSTANCE;
        this.secretNameAdapter = moshi.adapter(String.class, set, "secretName");
        this.recipientsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, String.class)), set, "recipients");
        this.requestIdAdapter = moshi.adapter(String.class, set, "requestId");
        this.stateAdapter = moshi.adapter(OutgoingGossipingRequestState.class, set, "state");
    }

    @Override
    public void toJson(final JsonWriter writer, final OutgoingSecretRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null requests are refused; wrap the adapter with nullSafe for nullable values.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("secretName");
        this.secretNameAdapter.toJson(writer, value.secretName);
        writer.name("recipients");
        // The unchecked cast of the wildcard map is erased, so the same map is written without
        // conversion.
        this.recipientsAdapter.toJson(writer, (Map<String, List<String>>) value.recipients);
        writer.name("requestId");
        this.requestIdAdapter.toJson(writer, value.requestId);
        writer.name("state");
        this.stateAdapter.toJson(writer, value.state);
        writer.endObject();
    }

    @Override
    public OutgoingSecretRequest fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These start as null, and a key seen twice keeps only its last value.
        String secretName = null;
        OutgoingGossipingRequestState outgoingGossipingRequestState = null;
        String requestId = null;
        Map<String, List<String>> recipients = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // An explicit null or an absent key both leave secretName null, and the
                    // constructor accepts that.
                    secretName = this.secretNameAdapter.fromJson(reader);
                } else if (selectName == 1) {
                    Map<String, List<String>> fromJson = this.recipientsAdapter.fromJson(reader);
                    if (fromJson != null) {
                        recipients = fromJson;
                    } else {
                        // A present null is an unexpected-null error; a key that never appears
                        // becomes a missing-property error after the loop.
                        throw Util.unexpectedNull("recipients", "recipients", reader);
                    }
                } else if (selectName == 2) {
                    String fromJson2 = this.requestIdAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        requestId = fromJson2;
                    } else {
                        throw Util.unexpectedNull("requestId", "requestId", reader);
                    }
                } else if (selectName == 3) {
                    OutgoingGossipingRequestState fromJson3 = this.stateAdapter.fromJson(reader);
                    if (fromJson3 != null) {
                        outgoingGossipingRequestState = fromJson3;
                    } else {
                        throw Util.unexpectedNull("state", "state", reader);
                    }
                }
            } else {
                // Keys outside the table are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only the first missing key is reported, checked in the order recipients, requestId,
        // state.
        if (recipients == null) {
            throw Util.missingProperty("recipients", "recipients", reader);
        } else if (requestId == null) {
            throw Util.missingProperty("requestId", "requestId", reader);
        } else if (outgoingGossipingRequestState != null) {
            // Every argument is known by now, so no reflection or mask is involved.
            return new OutgoingSecretRequest(secretName, recipients, requestId, outgoingGossipingRequestState);
        } else {
            throw Util.missingProperty("state", "state", reader);
        }
    }

    @Override
    public String toString() {
        // 37 is only an initial capacity, and the builder grows to hold the full text.
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OutgoingSecretRequest");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }
}
