/*
 * Reads and writes UserAccountDataSync as a JSON object whose "events" key holds a list of
 * UserAccountDataEvent, stored in the property list. fromJson rejects a null list and clears a
 * mask bit when the key appears. It then builds the object through a cached reflected constructor
 * that takes the list, the mask and a marker, so an absent key gives the class default. Other keys
 * are skipped, and toJson writes "events" back from the property.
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

import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class UserAccountDataSyncJsonAdapter extends JsonAdapter {
  public final JsonAdapter<List<UserAccountDataEvent>> listAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<UserAccountDataSync> constructorCache;

  public UserAccountDataSyncJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("events");
    // The property is named list while the JSON key is "events". Both names appear in the null
    // error below.
    this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserAccountDataEvent.class), EmptySet.INSTANCE, "list");
  }

  @Override
  public Object fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Each cleared bit marks a property that was present, so the defaults constructor keeps it.
      int mask0 = -1;
      List<UserAccountDataEvent> list = null;
      while (true) {
        // current carries the most recent list into the next pass. After the final key it holds
        // the parsed list, or null if "events" never came.
        List<UserAccountDataEvent> current = list;
        if (jsonReader.hasNext()) {
          int selectName = jsonReader.selectName(this.options);
          if (selectName != -1) {
            if (selectName != 0)
              continue; 
            // A duplicate "events" key replaces the earlier list.
            list = this.listAdapter.fromJson(jsonReader);
            // "events": null is rejected here with an error naming list and events, so the
            // constructor never receives an explicit null.
            if (list == null)
              throw Util.unexpectedNull("list", "events", jsonReader); 
            mask0 &= 0xFFFFFFFE;
            continue;
          } 
          // Unknown keys are skipped along with their values.
          jsonReader.skipName();
          jsonReader.skipValue();
          list = current;
          continue;
        } 
        jsonReader.endObject();
        Constructor<UserAccountDataSync> constructor = this.constructorCache;
        // The constructor is looked up once and stored. A race on first use only repeats the
        // lookup with an equivalent constructor.
        if (constructor == null) {
          constructor = UserAccountDataSync.class.getDeclaredConstructor(new Class[] { List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
          this.constructorCache = constructor;
          Intrinsics.checkNotNullExpressionValue(constructor, "UserAccountDataSync::cla\u2026tructorRef =\n        it }");
        } 
        // For example, {"events":[]} yields mask -2, so the empty list is kept. {} yields mask -1
        // with current null, so the constructor falls back to its default.
        UserAccountDataSync object = constructor.newInstance(new Object[] { current, Integer.valueOf(mask0), null });
        Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
        return object;
      } 
    } catch (Throwable thrown) {
      // Exceptions from reading or reflection propagate unchanged. A failure inside the
      // constructor arrives wrapped in InvocationTargetException.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    UserAccountDataSync sync = (UserAccountDataSync) value;
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    Objects.requireNonNull(sync, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("events");
    // The list is serialized by the same adapter that reads it, under the JSON name "events".
    this.listAdapter.toJson(jsonWriter, sync.list);
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(UserAccountDataSync)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
