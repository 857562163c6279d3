/*
 * Maps BreadcrumbsContent to and from JSON, where the key "recent_rooms" holds a list of strings
 * stored in the property recentRoomIds. fromJson walks the object, rejects a null list, and clears
 * bit 0 of a mask when the key is seen. It then calls a cached reflected constructor with the
 * list, the mask and a marker so that a missing key takes the class default. Other keys are
 * ignored on read, and toJson emits only "recent_rooms".
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class BreadcrumbsContentJsonAdapter extends JsonAdapter {
  public final JsonAdapter<List<String>> recentRoomIdsAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<BreadcrumbsContent> constructorCache;

  public BreadcrumbsContentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("recent_rooms");
    // The property name given here, recentRoomIds, is distinct from the JSON key "recent_rooms"
    // held in options.
    this.recentRoomIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "recentRoomIds");
  }

  @Override
  public Object fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Each cleared bit marks a property that was present, so the defaults constructor keeps it.
      int mask0 = -1;
      List<String> recentRoomIds = null;
      while (true) {
        // Each pass starts by copying the latest list into current, so when hasNext returns false
        // current holds the final parsed value.
        List<String> current = recentRoomIds;
        if (jsonReader.hasNext()) {
          int selectName = jsonReader.selectName(this.options);
          if (selectName != -1) {
            if (selectName != 0)
              continue; 
            // When "recent_rooms" appears more than once, the last value wins.
            recentRoomIds = this.recentRoomIdsAdapter.fromJson(jsonReader);
            // A JSON null for "recent_rooms" throws, reporting both the property name and the JSON
            // name along with the reader's path.
            if (recentRoomIds == null)
              throw Util.unexpectedNull("recentRoomIds", "recent_rooms", jsonReader); 
            mask0 &= 0xFFFFFFFE;
            continue;
          } 
          // Unrecognised keys and their values are skipped whole, leaving the list untouched.
          jsonReader.skipName();
          jsonReader.skipValue();
          recentRoomIds = current;
          continue;
        } 
        jsonReader.endObject();
        Constructor<BreadcrumbsContent> constructor = this.constructorCache;
        // The reflected constructor is found once and reused. A race on first use only repeats the
        // lookup with an equivalent result.
        if (constructor == null) {
          constructor = BreadcrumbsContent.class.getDeclaredConstructor(new Class[] { List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
          this.constructorCache = constructor;
          Intrinsics.checkNotNullExpressionValue(constructor, "BreadcrumbsContent::clas\u2026tructorRef =\n        it }");
        } 
        // For example, {"recent_rooms":["!a"]} gives mask -2 and keeps the list. An object without
        // the key leaves the mask at -1 and passes null, letting the constructor apply its
        // default.
        BreadcrumbsContent object = constructor.newInstance(new Object[] { current, Integer.valueOf(mask0), null });
        Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
        return object;
      } 
    } catch (Throwable thrown) {
      // Any Throwable, including checked reflection exceptions, is rethrown unchanged. Exceptions
      // raised by the constructor itself appear wrapped in InvocationTargetException.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    BreadcrumbsContent content = (BreadcrumbsContent) value;
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("recent_rooms");
    this.recentRoomIdsAdapter.toJson(jsonWriter, content.recentRoomIds);
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(BreadcrumbsContent)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
