package org.gallarel.android.sdk.api.session.room.model.create;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import n6.e_2;

import va.m_2;

import xa.b_2;

/**
 * Maps RoomCreateContent to "creator", "room_version" and a nested "predecessor" object. Unknown
 * keys are skipped.
 */
public final class RoomCreateContentJsonAdapter extends JsonAdapter<RoomCreateContent> {
  /**
   * A key's position sets both its case number and its bit in mask0.
   */
  public final JsonReader.Options options = JsonReader.Options.of("creator", "room_version", "predecessor");

  /**
   * This adapter is also used for room_version, since both values are strings.
   */
  public final JsonAdapter<String> creatorAdapter;

  /**
   * Parses the nested predecessor object with whatever adapter Moshi provides for Predecessor.
   */
  public final JsonAdapter<Predecessor> predecessorAdapter;

  public volatile Constructor<RoomCreateContent> constructorRef;

  public RoomCreateContentJsonAdapter(Moshi moshi) {
    super();
    e_2.f(moshi, "moshi");
    this.creatorAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "creator");
    this.predecessorAdapter = moshi.adapter(Predecessor.class, EmptySet.INSTANCE, "predecessor");
  }

  @Override
  public RoomCreateContent fromJson(JsonReader reader) {
    try {
      e_2.f(reader, "reader");
      reader.beginObject();
      String creator = null;
      String roomVersion = null;
      Predecessor predecessor = null;
      // Set bits mark keys not read. With only creator and predecessor present, bits 0 and 2 are
      // cleared, giving 0xfffffffa, and bit 1 marks room_version as absent.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
          reader.skipName();
          // Both calls are needed to move past an unknown entry.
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
        // The lookup must list the three field types, then int for the mask, then the last
        // parameter type. Any change to the fields must change this list and the argument array
        // together.
        constructor = RoomCreateContent.class.getDeclaredConstructor(String.class, String.class, Predecessor.class, int.class, b_2.c);
        this.constructorRef = constructor;
        e_2.e(constructor, "RoomCreateContent::class…his.constructorRef = it }");
      }
      Object instance = constructor.newInstance(new Object[] {creator, roomVersion, predecessor, mask0, null});
      e_2.e(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      RoomCreateContent roomCreateContent = (RoomCreateContent)instance;
      return roomCreateContent;
    } catch (Throwable throwable) {
      // Adapter and reflection failures propagate unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(m_2 writer, RoomCreateContent value) {
    e_2.f(writer, "writer");
    if (value == null) {
	// Nullable values must use nullSafe().
	throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
 }
    writer.g();
    writer.I("creator");
    this.creatorAdapter.toJson(writer, value.creator);
    writer.I("room_version");
    this.creatorAdapter.toJson(writer, value.roomVersion);
    writer.I("predecessor");
    this.predecessorAdapter.toJson(writer, value.predecessor);
    writer.A();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(47);
    stringBuilder.append("GeneratedJsonAdapter");
    stringBuilder.append('(');
    stringBuilder.append("RoomCreateContent");
    stringBuilder.append(')');
    String string = stringBuilder.toString();
    e_2.e(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
