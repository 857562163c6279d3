/*
 * Reads and writes OptionItem as a JSON object with the keys label and value, using one String
 * adapter for both. fromJson collects whichever of the two keys appear, skips all others and calls
 * the OptionItem constructor directly. No defaults mask or reflection is involved. toJson writes
 * both keys in order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

public final class OptionItemJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is label and index 1 is value. The branches in fromJson test these numbers.
     */
    public final JsonReader.Options options = JsonReader.Options.of("label", "value");

    public final JsonAdapter<String> labelAdapter;

    public OptionItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        labelAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String label = null;
        String value = null;
        // Neither key is required. A missing key or a JSON null leaves that field null, and a
        // repeated key keeps its last value.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        // value is read with the label adapter because both fields are strings.
                        value = labelAdapter.fromJson(jsonReader);
                    }
                } else {
                    label = labelAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new OptionItem(label, value);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        OptionItem optionItem = (OptionItem) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null item throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(optionItem, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("label");
        // A null label or value is handed to the String adapter as it is.
        this.labelAdapter.toJson(jsonWriter, optionItem.label);
        jsonWriter.name("value");
        this.labelAdapter.toJson(jsonWriter, optionItem.value);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OptionItem)";
    }
}
