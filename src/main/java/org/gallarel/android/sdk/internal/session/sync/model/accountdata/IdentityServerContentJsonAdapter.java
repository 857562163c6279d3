/*
 * Converts IdentityServerContent to and from a JSON object with one key, "base_url", whose string
 * value goes into baseUrl. fromJson accepts a null value and uses a mask bit to tell "key present"
 * apart from "key absent". It then builds the object through a cached reflected constructor that
 * takes the string, the mask and a marker. An absent key therefore gets the class default, while a
 * present null is kept. toJson writes "base_url" from the property.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class IdentityServerContentJsonAdapter extends JsonAdapter {
  public final JsonAdapter<String> baseUrlAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<IdentityServerContent> constructorCache;

  public IdentityServerContentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("base_url");
    this.baseUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "baseUrl");
  }

  @Override
  public Object fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Each cleared bit marks a property that was present, so the defaults constructor keeps it.
      int mask0 = -1;
      // baseUrl stays null both when the key is missing and when its value is JSON null. Only the
      // mask tells these two cases apart.
      String baseUrl = null;
      while (jsonReader.hasNext()) {
        int selectName = jsonReader.selectName(this.options);
        // options has one name, so selectName is 0 or -1.
        if (selectName != -1) {
          if (selectName != 0)
            continue; 
          // A later duplicate "base_url" overwrites the earlier value.
          baseUrl = this.baseUrlAdapter.fromJson(jsonReader);
          mask0 &= 0xFFFFFFFE;
          continue;
        } 
        // Any other key is skipped with its value.
        jsonReader.skipName();
        jsonReader.skipValue();
      } 
      jsonReader.endObject();
      Constructor<IdentityServerContent> constructor = this.constructorCache;
      // The first call caches the constructor. Concurrent first calls may repeat the lookup but
      // store the same constructor.
      if (constructor == null) {
        constructor = IdentityServerContent.class.getDeclaredConstructor(new Class[] { String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorCache = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "IdentityServerContent::c\u2026tructorRef =\n        it }");
      } 
      // For example, {} gives mask -1 with baseUrl null, so the default is used. {"base_url":null}
      // gives mask -2, so null is passed and kept.
      IdentityServerContent object = constructor.newInstance(new Object[] { baseUrl, Integer.valueOf(mask0), null });
      Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return object;
    } catch (Throwable thrown) {
      // Reflection and read exceptions pass through unwrapped. A constructor failure arrives as
      // InvocationTargetException.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    IdentityServerContent content = (IdentityServerContent) value;
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("base_url");
    this.baseUrlAdapter.toJson(jsonWriter, content.baseUrl);
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(IdentityServerContent)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
