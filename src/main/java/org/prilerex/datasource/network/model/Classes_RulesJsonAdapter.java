package org.prilerex.datasource.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.EmptySet;

import runtime.Intrinsics;

import json.JsonWriter;

/**
 * Adapter for Classes.Rules, with one optional "en" key.
 */
public final class Classes_RulesJsonAdapter extends JsonAdapter<Classes.Rules> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public Classes_RulesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("en");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "en");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Classes.Rules fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.g();
        String en = null;
        while (reader.G()) {
            int index = reader.R0(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check, so a JSON null "en" value stays null.
                    en = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.T0();
                reader.U0();
            }
        }
        reader.z();
        // Rules is built even from an empty object, with en then null. Keys other than "en" are
        // not stored.
        return new Classes.Rules(en);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Classes.Rules rules) {
        Classes.Rules value = rules;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.g();
        writer.I("en");
        this.stringAdapter.toJson(writer, value.en);
        writer.A();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GeneratedJsonAdapter(");
        builder.append("Classes.Rules");
        builder.append(')');
        return builder.toString();
    }
}
