/*
 * Moshi adapter that writes SuccessResult as an object with the single key success, and reads it
 * back by scanning the object for that key.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

public final class SuccessResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> successAdapter;
    public final JsonReader.Options options;

    public SuccessResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("success");
        this.successAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "success");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SuccessResult)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(SuccessResult)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SuccessResult successResult = (SuccessResult) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null SuccessResult throws NullPointerException here instead of writing JSON null.
        Objects.requireNonNull(successResult, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("success");
        this.successAdapter.toJson(jsonWriter, successResult.success);
        jsonWriter.endObject();
    }

    /**
     * Declares IOException directly and calls the public constructor, so it needs no rethrow
     * helper, cached constructor or mask.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Boolean success = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are skipped. A repeated success key keeps the last value read.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // A JSON null is accepted as it stands; this adapter has no required-field check.
                success = this.successAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // When success is absent, including for an empty object, the result holds null.
        return new SuccessResult(success);
    }
}
