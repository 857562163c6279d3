/*
 * Converts Predecessor to and from a JSON object with "room_id" and "event_id", using one String
 * adapter for both keys. fromJson clears one mask bit for each key it sees. It then builds the
 * object through Predecessor's Kotlin default-argument constructor, which is found by reflection
 * once and cached in constructorRef. Absent keys keep their bit set, so the constructor falls back
 * to their defaults. toJson writes both keys in that order.
 */
package org.gallarel.android.sdk.api.session.room.model.create;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class PredecessorJsonAdapter extends JsonAdapter<Predecessor> {
  /**
   * Index 0 is room_id and index 1 is event_id, matching the switch cases below.
   */
  public final JsonReader.Options options = JsonReader.Options.of("room_id", "event_id");

  public final JsonAdapter<String> stringAdapter;

  public volatile Constructor<Predecessor> constructorRef;

  public PredecessorJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "roomId");
  }

  @Override
  public Predecessor fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String roomId = null;
      String eventId = null;
      // Example: JSON with only event_id clears bit 1, giving 0xfffffffd; bit 0 stays set, so
      // roomId takes its default and the null local is not used.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unrecognised keys are consumed and dropped.
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          // If the adapter returns null for a JSON null, the bit is still cleared, so that null
          // reaches the constructor instead of the default.
          roomId = this.stringAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffe;
          break;
          case 1:
          eventId = this.stringAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffd;
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<Predecessor> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = Predecessor.class.getDeclaredConstructor(String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "Predecessor::class.java.…tructorRef =\n        it }");
      }
      // Arguments are the two strings in declared order, then the mask, then null for the marker.
      Predecessor instance = constructor.newInstance(new Object[] {roomId, eventId, mask0, null});
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return instance;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Predecessor value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
	throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
 }
    writer.beginObject();
    writer.name("room_id");
    this.stringAdapter.toJson(writer, value.roomId);
    writer.name("event_id");
    this.stringAdapter.toJson(writer, value.eventId);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(38);
    stringBuilder.append("GeneratedJsonAdapter");
    stringBuilder.append('(');
    stringBuilder.append("Predecessor");
    stringBuilder.append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
