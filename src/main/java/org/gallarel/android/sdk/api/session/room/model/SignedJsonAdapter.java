/*
 * Converts Signed to and from a JSON object with the keys token, signatures and mxid, all
 * required. fromJson collects them in any order, skips unknown keys and fails at once on an
 * explicit null. After the object ends, it fails on the first absent key, then calls the public
 * constructor directly, since no mask is needed. toJson writes the three keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class SignedJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;
    /**
     * Moshi's Object adapter, so signatures keeps whatever JSON shape arrives, read as maps,
     * lists, strings, numbers or booleans.
     */
    public final JsonAdapter<Object> objectAdapter;
    public final JsonReader.Options options;

    public SignedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("token", "signatures", "mxid");
        // Shared by token and mxid.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
        this.objectAdapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "signatures");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        Object signatures = null;
        String mxid = null;

        while(reader.hasNext()) {
            // Indexes follow the options table: 0 is token, 1 is signatures, 2 is mxid, and -1
            // means an unlisted key.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    token = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here with unexpectedNull; an absent key fails
                    // after the loop with missingProperty.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                    break;
                case 1:
                    // A repeated key overwrites the value read earlier.
                    signatures = this.objectAdapter.fromJson(reader);
                    if (signatures == null) {
                        throw Util.unexpectedNull("signatures", "signatures", reader);
                    }
                    break;
                case 2:
                    mxid = this.stringAdapter.fromJson(reader);
                    if (mxid == null) {
                        throw Util.unexpectedNull("mxid", "mxid", reader);
                    }
                    break;
                default:
            }
        }

        reader.endObject();
        // The checks run in field order, so input missing both token and mxid reports only token.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        } else if (signatures == null) {
            throw Util.missingProperty("signatures", "signatures", reader);
        } else if (mxid == null) {
            throw Util.missingProperty("mxid", "mxid", reader);
        } else {
            // No mask or reflection is used here, because every property is required and none
            // falls back to a default.
            return new Signed(token, signatures, mxid);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Signed signed = (Signed) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here rather than being written as JSON null.
        Objects.requireNonNull(signed, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("token");
        this.stringAdapter.toJson(writer, signed.token);
        writer.name("signatures");
        this.objectAdapter.toJson(writer, signed.signatures);
        writer.name("mxid");
        this.stringAdapter.toJson(writer, signed.mxid);
        writer.endObject();
    }

    @Override
    public String toString() {
        String description = "GeneratedJsonAdapter(Signed)";
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }
}
