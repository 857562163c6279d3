/*
 * Converts between IntegrationProvisioningContent and a JSON object whose only recognised key is
 * "enabled". fromJson reads that key with the shared boolean adapter, skips other keys, and
 * requires a non-null value, so an absent key is an error rather than a default of false. toJson
 * writes the flag back under the same key.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class IntegrationProvisioningContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public IntegrationProvisioningContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("enabled");
        // Requested for the primitive boolean type, which matches the primitive field; the result
        // is still boxed, hence the null check when reading.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean enabled = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped name and value together so the reader stays aligned with
            // the next key.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                enabled = this.booleanAdapter.fromJson(reader);
                // A JSON null for "enabled" is rejected at once instead of being treated as false.
                if (enabled == null) {
                    throw Util.unexpectedNull("enabled", "enabled", reader);
                }
            } else {
                continue;
            }
        }
        reader.endObject();
        // Where "enabled" appears more than once, the last value read decides; where it never
        // appears, the missing-property error below is thrown.
        if (enabled != null) {
            return new IntegrationProvisioningContent(enabled.booleanValue());
        }
        throw Util.missingProperty("enabled", "enabled", reader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        IntegrationProvisioningContent integrationProvisioningContent = (IntegrationProvisioningContent) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null object is refused; nullable values need the adapter wrapped with nullSafe().
        Objects.requireNonNull(integrationProvisioningContent, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        // The primitive field is boxed because the shared adapter works on Boolean objects.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(integrationProvisioningContent.enabled));
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(IntegrationProvisioningContent)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(IntegrationProvisioningContent)";
    }
}
