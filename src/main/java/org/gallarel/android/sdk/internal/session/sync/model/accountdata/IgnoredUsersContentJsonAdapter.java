/*
 * Parses and writes IgnoredUsersContent as a JSON object whose required key "ignored_users" holds
 * a string-keyed map. Because the property has no default, this adapter keeps no mask or reflected
 * constructor. It calls the public constructor directly once the key has been read, and fails if
 * the key is missing or null. toJson writes the map back under the same key.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class IgnoredUsersContentJsonAdapter extends JsonAdapter {
  public final JsonAdapter<Map<String, Object>> ignoredUsersAdapter;

  public final JsonReader.Options options;

  public IgnoredUsersContentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("ignored_users");
    // Values are typed Object, so the nested JSON values are decoded by whatever Moshi provides
    // for Object.
    this.ignoredUsersAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "ignoredUsers");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Map<String, Object> ignoredUsers = null;
    while (reader.hasNext()) {
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        // options holds one name, so selectName is only 0 or -1.
        if (selectName != 0)
          continue; 
        // If the key repeats, the last map wins.
        ignoredUsers = this.ignoredUsersAdapter.fromJson(reader);
        // A JSON null for "ignored_users" throws, reporting both property and JSON names.
        if (ignoredUsers == null)
          throw Util.unexpectedNull("ignoredUsers", "ignored_users", reader); 
        continue;
      } 
      // Keys other than "ignored_users" are consumed along with their values.
      reader.skipName();
      reader.skipValue();
    } 
    reader.endObject();
    // A null map at this point can only mean the key never appeared, so that case is reported as a
    // missing property. For example, {"other":1} throws here.
    if (ignoredUsers != null)
      return new IgnoredUsersContent(ignoredUsers); 
    throw Util.missingProperty("ignoredUsers", "ignored_users", reader);
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    IgnoredUsersContent content = (IgnoredUsersContent) value;
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("ignored_users");
    // The map is written through the same adapter used to read it, so keys round-trip as
    // "ignored_users".
    this.ignoredUsersAdapter.toJson(jsonWriter, content.ignoredUsers);
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(IgnoredUsersContent)";
  }
}
