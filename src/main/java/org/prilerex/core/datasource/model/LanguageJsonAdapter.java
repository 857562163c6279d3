package org.prilerex.core.datasource.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.EmptySet;

import n6.e_2;

import va.m_2;

public final class LanguageJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;

  public LanguageJsonAdapter(Moshi moshi) {
    // The order of names here fixes the case numbers in fromJson: 0 is code, 1 is label.
    this.options = JsonReader.Options.of("code", "label");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
  }

  @Override
  public Object fromJson(JsonReader reader) {
    e_2.f(reader, "reader");
    reader.g();
    String code = null;
    String label = null;
    while (reader.G()) {
      switch (reader.R0(this.options)) {
        // -1 is a name outside options. The loop moves on without setting code or label.
        case -1:
          reader.T0();
          reader.U0();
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
    reader.z();
    return new Language(code, label);

  }


  @Override
  public void toJson(m_2 writer, Object value) {
    Language value_ = (Language) value;
    e_2.f(writer, "writer");
    // A null Language throws here; only its fields may be null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.g();
    writer.I("code");
    this.stringAdapter.toJson(writer, value_.code);
    writer.I("label");
    this.stringAdapter.toJson(writer, value_.label);
    writer.A();

  }


  @Override
  public String toString() {
    // Capacity 38 covers the 30-character text appended below.
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(Language)");
    String sb_ = sb.toString();
    e_2.e(sb_, "StringBuilder(capacity).…builderAction).toString()");
    return sb_;

  }

}
