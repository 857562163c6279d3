package org.gallarel.android.sdk.internal.session.identity.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.EmptySet;

import runtime.Intrinsics;

import json.JsonWriter;

import util.MoshiUtil;

/**
 * Reads and writes IdentityRequestTokenResponse as a JSON object with a single required "sid"
 * string.
 */
public final class IdentityRequestTokenResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public IdentityRequestTokenResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("sid");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sid");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.g();
        String str = null;
        // If "sid" appears more than once, the last value wins. A JSON null for it fails at once
        // rather than being kept.
        while (reader.G()) {
            int selectName = reader.R0(this.options);
            if (selectName == -1) {
                reader.T0();
                reader.U0();
            } else if (selectName == 0) {
                str = (String) this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw MoshiUtil.unexpectedNull("sid", "sid", reader);
                }
            } else {
                continue;
            }
        }
        reader.z();
        // An object with no "sid" key is rejected here, only after the whole object has been
        // consumed.
        if (str != null) {
            return new IdentityRequestTokenResponse(str);
        }
        throw MoshiUtil.missingProperty("sid", "sid", reader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) {
        // Writes exactly one key, sid. A null value is refused rather than written as JSON null.
        IdentityRequestTokenResponse identityRequestTokenResponse = (IdentityRequestTokenResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(identityRequestTokenResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.g();
        jsonWriter.I("sid");
        this.stringAdapter.toJson(jsonWriter, identityRequestTokenResponse.sid);
        jsonWriter.A();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(IdentityRequestTokenResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(IdentityRequestTokenResponse)";
    }
}
