/*
 * Converts FileInfo to and from JSON with "mimetype", "size" and three thumbnail keys: a nested
 * thumbnail_info object, thumbnail_url and an encrypted thumbnail_file. fromJson reads the keys in
 * any order and rejects a JSON null for the primitive size. It clears one mask bit per optional
 * key seen, then constructs the object through FileInfo's Kotlin default-argument constructor,
 * found by reflection once and cached. The String adapter is reused for mimetype and
 * thumbnail_url. toJson writes the keys in declaration order and passes size through the
 * NonNullWriter helper.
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

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class FileInfoJsonAdapter extends JsonAdapter<FileInfo> {
  /**
   * Indices 0 to 4 follow this order; for cases 1 to 4, the bit cleared is the one whose position
   * equals the index.
   */
  public final JsonReader.Options options = JsonReader.Options.of("mimetype", "size", "thumbnail_info", "thumbnail_url",
      "thumbnail_file");

  public final JsonAdapter<String> mimeTypeAdapter;

  public final JsonAdapter<Long> sizeAdapter;

  public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;

  public final JsonAdapter<EncryptedFileInfo> thumbnailFileAdapter;

  public volatile Constructor<FileInfo> constructorRef;

  public FileInfoJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.mimeTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mimeType");
    this.sizeAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "size");
    this.thumbnailInfoAdapter = moshi.adapter(ThumbnailInfo.class, EmptySet.INSTANCE, "thumbnailInfo");
    this.thumbnailFileAdapter = moshi.adapter(EncryptedFileInfo.class, EmptySet.INSTANCE, "thumbnailFile");
  }

  @Override
  public FileInfo fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // This placeholder lets the boxed value unbox into the long parameter when size is absent;
      // the constructor ignores it because bit 1 stays set.
      Long size = 0L;
      reader.beginObject();
      String mimeType = null;
      ThumbnailInfo thumbnailInfo = null;
      String thumbnailUrl = null;
      EncryptedFileInfo thumbnailFile = null;
      // Example: JSON with size and thumbnail_url clears bits 1 and 3, leaving 0xfffffff5, so
      // thumbnailInfo and thumbnailFile take their defaults; mimetype clears no bit.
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
          // A JSON null cannot become a primitive long, so it fails here, naming the property and
          // the key.
          if (size == null) {
            throw Util.unexpectedNull("size", "size", reader);
          }
          mask0 = mask0 & 0xfffffffd;
          break;
          case 2:
          thumbnailInfo = thumbnailInfoAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffb;
          break;
          case 3:
          thumbnailUrl = this.mimeTypeAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffff7;
          break;
          case 4:
          thumbnailFile = this.thumbnailFileAdapter.fromJson(reader);
          mask0 = mask0 & 0xffffffef;
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<FileInfo> constructor = this.constructorRef;
      if (constructor == null) {
        // The long.class entry matches the primitive size parameter; a boxed Long.class entry
        // would not find this constructor.
        constructor = FileInfo.class.getDeclaredConstructor(String.class, long.class, ThumbnailInfo.class, String.class, EncryptedFileInfo.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "FileInfo::class.java.get…his.constructorRef = it }");
      }
      FileInfo instance = constructor.newInstance(new Object[] {mimeType, size, thumbnailInfo, thumbnailUrl, thumbnailFile, mask0, null});
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return instance;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, FileInfo value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
	throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
 }
    writer.beginObject();
    writer.name("mimetype");
    this.mimeTypeAdapter.toJson(writer, value.mimeType);
    writer.name("size");
    // The thumbnail_info key appears only as this helper argument; no writer.name call for it
    // comes before its value is written on the next line.
    NonNullWriter.write(value.size, this.sizeAdapter, writer, "thumbnail_info");
    this.thumbnailInfoAdapter.toJson(writer, value.thumbnailInfo);
    writer.name("thumbnail_url");
    this.mimeTypeAdapter.toJson(writer, value.thumbnailUrl);
    writer.name("thumbnail_file");
    this.thumbnailFileAdapter.toJson(writer, value.thumbnailFile);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("GeneratedJsonAdapter");
    stringBuilder.append('(');
    stringBuilder.append("FileInfo");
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
