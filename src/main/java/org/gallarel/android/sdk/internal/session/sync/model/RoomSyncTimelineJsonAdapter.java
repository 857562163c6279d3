/*
 * Converts RoomSyncTimeline to and from a JSON object with the keys "events", "limited" and
 * "prev_batch", each handled by its own Moshi adapter. fromJson takes the keys in any order and
 * skips unknown ones. It rejects JSON null for events and limited but accepts it for prev_batch,
 * and it clears one mask bit for each key it sees. The cached default-arguments constructor then
 * uses the class defaults for keys whose bit stayed set. toJson writes the values in a fixed
 * order.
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

import app.util.NonNullWriter;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RoomSyncTimelineJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<List<Event>> eventsAdapter;

  public final JsonAdapter<Boolean> limitedAdapter;

  public final JsonAdapter<String> prevTokenAdapter;

  public volatile Constructor<RoomSyncTimeline> constructorRef;

  public RoomSyncTimelineJsonAdapter(Moshi moshi) {
    // The indexes 0, 1 and 2 here decide both which selectName branch runs and which mask bit each
    // key clears.
    this.options = JsonReader.Options.of("events", "limited", "prev_batch");
    this.eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class), EmptySet.INSTANCE, "events");
    this.limitedAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "limited");
    this.prevTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "prevToken");
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(35);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("RoomSyncTimeline");
    stringBuilder.append(')');
    String description = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
    return description;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Starts as false so the constructor always receives a real primitive. When the key is
      // absent its bit stays set, so the class default replaces this value.
      Boolean limited = Boolean.FALSE;
      reader.beginObject();
      List<Event> events = null;
      String prevToken = null;
      // For {"events":[...],"limited":true} the mask goes from -1 to -2 to -4. Bit 2 stays set, so
      // prevToken takes its default.
      int mask0 = -1;
      while (reader.hasNext()) {
        int in = reader.selectName(this.options);
        if (in != -1) {
          if (in != 0) {
            if (in != 1) {
              if (in == 2) {
                // There is no null check here: a JSON null prev_batch is stored as null, and
                // because its bit is cleared the constructor gets null instead of the default.
                prevToken = this.prevTokenAdapter.fromJson(reader);
                mask0 &= (int)0xFFFFFFFBL;
              }
            }
            else {
              Boolean limitedValue = this.limitedAdapter.fromJson(reader);
              if (limitedValue == null) {
                throw Util.unexpectedNull("limited", "limited", reader);
              }
              limited = limitedValue.booleanValue();
              mask0 &= (int)0xFFFFFFFDL;
            }
          }
          else {
            events = this.eventsAdapter.fromJson(reader);
            if (events == null) {
              throw Util.unexpectedNull("events", "events", reader);
            }
            mask0 &= (int)0xFFFFFFFEL;
          }
        }
        else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      Constructor<RoomSyncTimeline> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The parameter order is events, limited, prevToken, mask, marker. The args array in the
        // newInstance call below must follow the same order, or getDeclaredConstructor and
        // newInstance will not line up.
        localConstructor = RoomSyncTimeline.class.getDeclaredConstructor(new Class[] {List.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomSyncTimeline::class.…his.constructorRef = it }");
      }
      RoomSyncTimeline result = localConstructor.newInstance(new Object[] {events, limited, prevToken, mask0, null });
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…mask0,\n        null\n    )");
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object object) throws IOException {
    RoomSyncTimeline value = (RoomSyncTimeline) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("events");
    this.eventsAdapter.toJson(writer, value.events);
    writer.name("limited");
    // No name call for prev_batch appears in this method. That key is passed to
    // NonNullWriter.write, and the prevToken value is written straight after the call.
    NonNullWriter.write(value.limited, this.limitedAdapter, writer, "prev_batch");
    this.prevTokenAdapter.toJson(writer, value.prevToken);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Any Throwable caught in fromJson, including the JsonDataException from Util.unexpectedNull,
    // comes out here without being wrapped.
    throw (T) thrown;
  }
}
