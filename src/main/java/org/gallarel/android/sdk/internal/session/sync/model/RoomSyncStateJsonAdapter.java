/*
 * Reads and writes a RoomSyncState as a JSON object whose only known key is "events", through a
 * Moshi adapter for a list of Event. fromJson rejects a JSON null for events and records in a
 * bitmask whether the key was present. It then builds the instance through a Kotlin
 * default-arguments constructor, found by reflection once and cached in constructorRef, so an
 * absent key gets the class default. toJson always writes the events key.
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

public final class RoomSyncStateJsonAdapter extends JsonAdapter {
  /**
   * Matches incoming names by position: index 0 is "events", and selectName returns -1 for any
   * other name.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<List<Event>> eventsAdapter;

  /**
   * Set by the first fromJson call and reused after that. It is volatile so other threads see the
   * cached constructor, and a race between threads only repeats the lookup.
   */
  public volatile Constructor<RoomSyncState> constructorRef;

  public RoomSyncStateJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("events");
    this.eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class), EmptySet.INSTANCE, "events");
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(33);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("RoomSyncState");
    stringBuilder.append(')');
    String description = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
    return description;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<Event> events = null;
      // All bits set means every constructor parameter takes its default, and clearing bit 0 below
      // marks events as supplied. With "events" present the mask ends as -2; without it the mask
      // stays -1.
      int mask0 = -1;
      while (reader.hasNext()) {
        int _value = reader.selectName(this.options);
        if (_value != -1) {
          if (_value == 0) {
            events = this.eventsAdapter.fromJson(reader);
            if (events == null) {
              throw Util.unexpectedNull("events", "events", reader);
            }
            mask0 &= (int)0xFFFFFFFEL;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      Constructor<RoomSyncState> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The Integer.TYPE slot takes the mask and the last slot takes the marker class, matching
        // the Kotlin default-arguments constructor; null is passed for the marker at the call
        // below.
        localConstructor = RoomSyncState.class.getDeclaredConstructor(new Class[] {List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomSyncState::class.jav…tructorRef =\n        it }");
      }
      RoomSyncState result = localConstructor.newInstance(new Object[] {events, mask0, null });
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…mask0,\n        null\n    )");
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object object) throws IOException {
    RoomSyncState value = (RoomSyncState) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("events");
    this.eventsAdapter.toJson(writer, value.events);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the Throwable leaves unchanged. The RuntimeException return
    // type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
