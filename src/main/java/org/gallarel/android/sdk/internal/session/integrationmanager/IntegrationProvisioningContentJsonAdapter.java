package org.gallarel.android.sdk.internal.session.integrationmanager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.EmptySet;

import runtime.Intrinsics;

import json.JsonWriter;

import util.MoshiUtil;

/**
 * Reads and writes IntegrationProvisioningContent. "enabled" is required and must be a JSON
 * boolean, never null.
 */
public final class IntegrationProvisioningContentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public IntegrationProvisioningContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("enabled");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.g();
        // Boxed so that a missing key stays null and can be told apart from false.
        Boolean bool = null;
        while (reader.G()) {
            int selectName = reader.R0(this.options);
            if (selectName == -1) {
                reader.T0();
                reader.U0();
            } else if (selectName == 0) {
                // A repeated key keeps the last value read.
                bool = (Boolean) this.booleanAdapter.fromJson(reader);
                if (bool == null) {
                    throw MoshiUtil.unexpectedNull("enabled", "enabled", reader);
                }
            } else {
                continue;
            }
        }
        reader.z();
        if (bool != null) {
            return new IntegrationProvisioningContent(bool.booleanValue());
        }
        // Reached only when no "enabled" key was seen in the object.
        throw MoshiUtil.missingProperty("enabled", "enabled", reader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) {
        IntegrationProvisioningContent integrationProvisioningContent = (IntegrationProvisioningContent) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(integrationProvisioningContent, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.g();
        jsonWriter.I("enabled");
        // Boxed only for the adapter; the primitive field itself can never be null.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(integrationProvisioningContent.enabled));
        jsonWriter.A();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(IntegrationProvisioningContent)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(IntegrationProvisioningContent)";
    }
}
