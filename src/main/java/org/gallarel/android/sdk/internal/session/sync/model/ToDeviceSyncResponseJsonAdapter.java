/*
 * Reads and writes ToDeviceSyncResponse as a JSON object whose only known key is "events", and
 * hands the list contents to an Event list adapter obtained from Moshi. fromJson scans the object
 * and records in a bit mask whether "events" appeared. It then builds the result through a
 * reflected constructor that takes the value, the mask and a marker, so a missing key falls back
 * to the class's default. The constructor lookup is cached in a volatile field shared by all
 * calls. Unknown keys are skipped on read, and toJson writes only "events".
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.events.model.Event;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class ToDeviceSyncResponseJsonAdapter extends JsonAdapter {
  public final JsonAdapter<List<Event>> eventsAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<ToDeviceSyncResponse> constructorCache;

  public ToDeviceSyncResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName matches incoming keys against this prebuilt table, so index 0 means "events" and
    // -1 means any other key.
    this.options = JsonReader.Options.of("events");
    this.eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class), EmptySet.INSTANCE, "events");
  }

  @Override
  public Object fromJson(JsonReader jsonReader) {
    try {
      List<Event> events;
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Each cleared bit marks a property that was present, so the defaults constructor keeps it.
      int mask0 = -1;
      List<Event> current = null;
      while (true) {
        events = current;
        if (!jsonReader.hasNext())
          break; 
        int selectName = jsonReader.selectName(this.options);
        if (selectName != -1) {
          if (selectName != 0)
            continue; 
          // There is no null check here, so an explicit "events": null is accepted and reaches the
          // constructor with its bit cleared. A repeated "events" key overwrites the earlier list.
          List<Event> parsed = this.eventsAdapter.fromJson(jsonReader);
          mask0 &= 0xFFFFFFFE;
          current = parsed;
          continue;
        } 
        // An unknown key is consumed together with its value, so the reader stays positioned on
        // the next name/value pair.
        jsonReader.skipName();
        jsonReader.skipValue();
        current = events;
      } 
      jsonReader.endObject();
      Constructor<ToDeviceSyncResponse> constructor = this.constructorCache;
      // On first use the constructor is looked up and published. Two threads racing here each
      // store an equivalent Constructor, so the race only repeats the lookup.
      if (constructor == null) {
        constructor = ToDeviceSyncResponse.class.getDeclaredConstructor(new Class[] { List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorCache = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "ToDeviceSyncResponse::cl\u2026tructorRef =\n        it }");
      } 
      // For example, {"events":[...]} gives mask -1 & 0xFFFFFFFE = -2, so the parsed list is kept.
      // For {}, the mask stays -1 and events stays null, so the default is used. The trailing null
      // fills the marker parameter.
      ToDeviceSyncResponse object = constructor.newInstance(new Object[] { events, Integer.valueOf(mask0), null });
      Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return object;
    } catch (Throwable thrown) {
      // Reader IOExceptions and reflection failures reach the caller unchanged. An exception from
      // the constructor itself arrives wrapped in InvocationTargetException by newInstance.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    ToDeviceSyncResponse response = (ToDeviceSyncResponse) value;
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    Objects.requireNonNull(response, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("events");
    // The key is written even when the list is null; how null is written is decided by
    // eventsAdapter.
    this.eventsAdapter.toJson(jsonWriter, response.events);
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ToDeviceSyncResponse)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
