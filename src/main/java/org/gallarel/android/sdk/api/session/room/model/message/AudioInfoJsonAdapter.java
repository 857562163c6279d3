/*
 * Converts AudioInfo to and from JSON with the keys "mimetype", "size" and "duration". fromJson
 * seeds the two numeric fields with zero placeholders and rejects a JSON null for either. It
 * records which keys were present in a bit mask, then builds the object through the cached Kotlin
 * default-argument constructor found by reflection. toJson writes mimetype itself and hands size
 * and duration to the NonNullWriter helper, which also receives the name of the next key.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import app.util.NonNullWriter;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class AudioInfoJsonAdapter extends JsonAdapter<AudioInfo> {
  public final JsonReader.Options options = JsonReader.Options.of("mimetype", "size", "duration");

  public final JsonAdapter<String> mimeTypeAdapter;

  /**
   * Obtained for the primitive long type, yet the read path still checks for a null result.
   */
  public final JsonAdapter<Long> sizeAdapter;

  public final JsonAdapter<Integer> durationAdapter;

  public volatile Constructor<AudioInfo> constructorRef;

  public AudioInfoJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.mimeTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mimeType");
    this.sizeAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "size");
    this.durationAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "duration");
  }

  @Override
  public AudioInfo fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Zero placeholders let the boxed values unbox into the long and int constructor parameters
      // when a key is absent. The mask bit that stays set then makes the constructor use the
      // default instead.
      Long size = 0L;
      Integer duration = 0;
      reader.beginObject();
      String mimeType = null;
      // Only bits 1 and 2 are ever cleared; mimeType, at bit 0, is passed without clearing one.
      // Example: reading both size and duration gives 0xfffffff9.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          mimeType = this.mimeTypeAdapter.fromJson(reader);
          break;
          case 1:
          size = sizeAdapter.fromJson(reader);
          // A JSON null for this non-null numeric field fails here, naming both the Kotlin
          // property and the JSON key.
          if (size == null) {
            throw Util.unexpectedNull("size", "size", reader);
          }
          mask0 = mask0 & 0xfffffffd;
          break;
          case 2:
          duration = durationAdapter.fromJson(reader);
          if (duration == null) {
            throw Util.unexpectedNull("duration", "duration", reader);
          }
          mask0 = mask0 & 0xfffffffb;
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<AudioInfo> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = AudioInfo.class.getDeclaredConstructor(String.class, long.class, int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "AudioInfo::class.java.ge…his.constructorRef = it }");
      }
      AudioInfo instance = constructor.newInstance(new Object[] {mimeType, size, duration, mask0, null});
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return instance;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, AudioInfo value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
	throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
 }
    writer.beginObject();
    writer.name("mimetype");
    this.mimeTypeAdapter.toJson(writer, value.mimeType);
    writer.name("size");
    // The "duration" key is not written by a writer.name call here; it is only passed to the
    // helper.
    NonNullWriter.write(value.size, this.sizeAdapter, writer, "duration");
    NonNullWriter.writeLast(value.duration, this.durationAdapter, writer);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter");
    stringBuilder.append('(');
    stringBuilder.append("AudioInfo");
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
