/*
 * Maps RoomSyncUnreadNotifications to and from a JSON object with the keys "events",
 * "notification_count" and "highlight_count". fromJson accepts the keys in any order and skips
 * unknown names. It takes a JSON null for every key without error. Each key it sees clears its bit
 * in a mask, so the cached default-arguments constructor only fills the absent keys with defaults.
 * Both counts go through one shared Integer adapter, and toJson writes all three keys in a fixed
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

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RoomSyncUnreadNotificationsJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<List<Event>> eventsAdapter;

  public final JsonAdapter<Integer> integerAdapter;

  public volatile Constructor<RoomSyncUnreadNotifications> constructorRef;

  public RoomSyncUnreadNotificationsJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("events", "notification_count", "highlight_count");
    this.eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class), EmptySet.INSTANCE, "events");
    // Integer.class, rather than Integer.TYPE, gives Moshi's boxed, null-safe adapter. The same
    // instance reads and writes both counts.
    this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "notificationCount");
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(48);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("RoomSyncUnreadNotifications");
    stringBuilder.append(')');
    String description = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
    return description;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Integer _value;
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<Event> events = null;
      // _value carries notification_count through the loop and ends up in the second constructor
      // argument.
      _value = null;
      Integer highlightCount = null;
      // For {"notification_count":3} the mask becomes -1 & -3 = -3. Bits 0 and 2 stay set, so
      // events and highlightCount take their defaults.
      int mask0 = -1;
      while (reader.hasNext()) {
        int in = reader.selectName(this.options);
        if (in != -1) {
          if (in != 0) {
            if (in != 1) {
              if (in == 2) {
                // A JSON null highlight_count is stored as null. Its bit is still cleared, so the
                // constructor gets null rather than the default.
                highlightCount = this.integerAdapter.fromJson(reader);
                mask0 &= (int)0xFFFFFFFBL;
              }
            }
            else {
              Integer notificationCount = this.integerAdapter.fromJson(reader);
              _value = notificationCount;
              mask0 &= (int)0xFFFFFFFDL;
            }
          }
          else {
            // A JSON null events value is kept as null here instead of being rejected.
            events = this.eventsAdapter.fromJson(reader);
            mask0 &= (int)0xFFFFFFFEL;
          }
        }
        else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      Constructor<RoomSyncUnreadNotifications> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Integer.class appears twice for the boxed counts, then Integer.TYPE for the mask. If
        // this list does not match the declared constructor, getDeclaredConstructor throws
        // NoSuchMethodException, which reaches the caller through sneakyThrow.
        localConstructor = RoomSyncUnreadNotifications.class.getDeclaredConstructor(new Class[] {List.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomSyncUnreadNotificati…his.constructorRef = it }");
      }
      // The arguments follow the parameter list position by position, and null fills the marker
      // slot.
      RoomSyncUnreadNotifications result = localConstructor.newInstance(new Object[] {events, _value, highlightCount, mask0, null });
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…mask0,\n        null\n    )");
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object object) throws IOException {
    RoomSyncUnreadNotifications value = (RoomSyncUnreadNotifications) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("events");
    this.eventsAdapter.toJson(writer, value.events);
    writer.name("notification_count");
    // Both counts are written with the same adapter that reads them, so the way a null count is
    // written matches the way it is read.
    this.integerAdapter.toJson(writer, value.notificationCount);
    writer.name("highlight_count");
    this.integerAdapter.toJson(writer, value.highlightCount);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The generic T erases, so this cast performs no check and the original Throwable propagates.
    throw (T) thrown;
  }
}
