/*
 * Converts RoomCreateContent to and from a JSON object with "creator", "room_version" and
 * "predecessor". Both string keys share one String adapter, and the nested predecessor object goes
 * to whatever adapter Moshi supplies for Predecessor. fromJson records in a bit mask which of the
 * three keys appeared. It passes that mask to RoomCreateContent's Kotlin default-argument
 * constructor, which is looked up by reflection once and cached. toJson writes all three keys in a
 * fixed order, with the nested object last.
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

public final class RoomCreateContentJsonAdapter extends JsonAdapter<RoomCreateContent> {
  public final JsonReader.Options options = JsonReader.Options.of("creator", "room_version", "predecessor");

  /**
   * Serves both creator and room_version, since both are plain strings.
   */
  public final JsonAdapter<String> creatorAdapter;

  public final JsonAdapter<Predecessor> predecessorAdapter;

  public volatile Constructor<RoomCreateContent> constructorRef;

  public RoomCreateContentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.creatorAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "creator");
    this.predecessorAdapter = moshi.adapter(Predecessor.class, EmptySet.INSTANCE, "predecessor");
  }

  @Override
  public RoomCreateContent fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String creator = null;
      String roomVersion = null;
      Predecessor predecessor = null;
      // Bits 0, 1 and 2 stand for creator, room_version and predecessor. Example: JSON holding
      // creator and predecessor clears bits 0 and 2, leaving 0xfffffffa, so only roomVersion falls
      // back to its default.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          creator = this.creatorAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffe;
          break;
          case 1:
          roomVersion = this.creatorAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffd;
          break;
          case 2:
          // The nested object is parsed in place by the Predecessor adapter, which consumes its
          // whole value.
          predecessor = this.predecessorAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffb;
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<RoomCreateContent> constructor = this.constructorRef;
      if (constructor == null) {
        // The parameter list must match the three fields, then the mask int, then the marker type,
        // or the lookup throws.
        constructor = RoomCreateContent.class.getDeclaredConstructor(String.class, String.class, Predecessor.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "RoomCreateContent::class…his.constructorRef = it }");
      }
      RoomCreateContent instance = constructor.newInstance(new Object[] {creator, roomVersion, predecessor, mask0, null});
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return instance;
    } catch (Throwable throwable) {
      // Failures are rethrown unchanged, including checked ones such as NoSuchMethodException.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, RoomCreateContent value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
	throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
 }
    writer.beginObject();
    writer.name("creator");
    this.creatorAdapter.toJson(writer, value.creator);
    writer.name("room_version");
    this.creatorAdapter.toJson(writer, value.roomVersion);
    writer.name("predecessor");
    this.predecessorAdapter.toJson(writer, value.predecessor);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(47);
    stringBuilder.append("GeneratedJsonAdapter");
    stringBuilder.append('(');
    stringBuilder.append("RoomCreateContent");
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
