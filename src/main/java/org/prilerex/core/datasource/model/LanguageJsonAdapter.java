/*
 * Converts Language objects to and from JSON objects with the keys "code" and "label". Reading
 * matches each key by its position in options and passes the value to Moshi's String adapter.
 * Writing always emits both keys in the same order.
 */
package org.prilerex.core.datasource.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

public final class LanguageJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;

  public LanguageJsonAdapter(Moshi moshi) {
    // The order of these names fixes the indices returned by selectName: "code" is 0 and "label"
    // is 1, and the switch in fromJson depends on this.
    this.options = JsonReader.Options.of("code", "label");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // A key that never appears leaves its field null, and if a key appears twice the later value
    // wins.
    String code = null;
    String label = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Any name not in options is skipped together with its value, so extra keys in the input
        // are ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          code = this.stringAdapter.fromJson(reader);
          continue;
        case 1:
          label = this.stringAdapter.fromJson(reader);
          continue;
        default:
          continue;
      }
    }
    reader.endObject();
    return new Language(code, label);

  }


  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    Language value_ = (Language) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value fails here with a NullPointerException, before anything is written.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("code");
    this.stringAdapter.toJson(writer, value_.code);
    writer.name("label");
    this.stringAdapter.toJson(writer, value_.label);
    writer.endObject();

  }


  @Override
  public String toString() {
    // The capacity of 38 only sets the builder's starting size; the returned text is the same
    // fixed string every time.
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(Language)");
    String description = sb.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
    return description;

  }

}
