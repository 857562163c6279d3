/*
 * Converts between IdentityRequestTokenResponse and a JSON object whose only recognised key is
 * "sid". fromJson walks the object's keys, reads "sid" with the shared String adapter, skips any
 * other key, and builds the response only if a non-null sid was found. toJson always writes
 * exactly one "sid" key.
 */
package org.gallarel.android.sdk.internal.session.identity.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class IdentityRequestTokenResponseJsonAdapter extends JsonAdapter {
    /**
     * Matched by selectName: "sid" gives index 0 and any other key gives -1.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public IdentityRequestTokenResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("sid");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sid");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String sid = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // An unknown key needs both skipName and skipValue, or the reader would be left on the
            // value and the next hasNext/selectName would be out of step.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                sid = this.stringAdapter.fromJson(reader);
                // An explicit JSON null is rejected here; the error names the Kotlin property and
                // the JSON key, which are both "sid".
                if (sid == null) {
                    throw Util.unexpectedNull("sid", "sid", reader);
                }
            } else {
                continue;
            }
        }
        reader.endObject();
        // If "sid" appears more than once, the last value read wins.
        if (sid != null) {
            return new IdentityRequestTokenResponse(sid);
        }
        // An object without "sid", such as {}, ends here with a missing-property error instead of
        // a response.
        throw Util.missingProperty("sid", "sid", reader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        IdentityRequestTokenResponse identityRequestTokenResponse = (IdentityRequestTokenResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused here rather than written as JSON null; callers that need nulls
        // must wrap the adapter with nullSafe().
        Objects.requireNonNull(identityRequestTokenResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("sid");
        this.stringAdapter.toJson(jsonWriter, identityRequestTokenResponse.sid);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(IdentityRequestTokenResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(IdentityRequestTokenResponse)";
    }
}
