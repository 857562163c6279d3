/*
 * Converts ImageInfo to and from JSON with the keys "mimetype", "w", "h", "size" and three
 * thumbnail keys. fromJson reads them in any order and rejects a JSON null for the three integer
 * fields. It clears one mask bit per key among indices 1 to 6, then builds the result through
 * ImageInfo's Kotlin default-argument constructor, looked up by reflection once and cached in
 * constructorRef. One Integer adapter serves width, height and size, and one String adapter serves
 * mimetype and thumbnail_url. toJson writes the keys in the same order, chaining the three
 * integers through NonNullWriter.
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

public final class ImageInfoJsonAdapter extends JsonAdapter<ImageInfo> {
  /**
   * These positions give the selectName indices 0 to 6; cases 1 to 6 clear the bit whose position
   * equals the index.
   */
  public final JsonReader.Options options = JsonReader.Options.of("mimetype", "w", "h", "size", "thumbnail_info",
      "thumbnail_url", "thumbnail_file");

  public final JsonAdapter<String> mimeTypeAdapter;

  /**
   * Obtained for primitive int and used alike for w, h and size.
   */
  public final JsonAdapter<Integer> widthAdapter;

  public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;

  public final JsonAdapter<EncryptedFileInfo> thumbnailFileAdapter;

  public volatile Constructor<ImageInfo> constructorRef;

  public ImageInfoJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.mimeTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mimeType");
    this.widthAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "width");
    this.thumbnailInfoAdapter = moshi.adapter(ThumbnailInfo.class, EmptySet.INSTANCE, "thumbnailInfo");
    this.thumbnailFileAdapter = moshi.adapter(EncryptedFileInfo.class, EmptySet.INSTANCE, "thumbnailFile");
  }

  @Override
  public ImageInfo fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // All three integers start at boxed zero, so absent keys still unbox into the int
      // parameters; their mask bits stay set, and the constructor uses the defaults. Sharing one
      // Integer object does not couple them, because Integer values cannot change and each case
      // assigns only its own local.
      Integer width = 0;
      reader.beginObject();
      Integer height = width;
      Integer size = height;
      // Example: JSON with w, h and thumbnail_url clears bits 1, 2 and 5, giving 0xffffffd9, so
      // size, thumbnailInfo and thumbnailFile take their defaults.
      int mask0 = -1;
      String mimeType = null;
      ThumbnailInfo thumbnailInfo = null;
      String thumbnailUrl = null;
      EncryptedFileInfo thumbnailFile = null;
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
          width = widthAdapter.fromJson(reader);
          if (width == null) {
            // The message names both the Kotlin property width and the JSON key w, which differ.
            throw Util.unexpectedNull("width", "w", reader);
          }
          mask0 = mask0 & 0xfffffffd;
          break;
          case 2:
          height = widthAdapter.fromJson(reader);
          if (height == null) {
            throw Util.unexpectedNull("height", "h", reader);
          }
          mask0 = mask0 & 0xfffffffb;
          break;
          case 3:
          size = widthAdapter.fromJson(reader);
          if (size == null) {
            throw Util.unexpectedNull("size", "size", reader);
          }
          mask0 = mask0 & 0xfffffff7;
          break;
          case 4:
          thumbnailInfo = thumbnailInfoAdapter.fromJson(reader);
          mask0 = mask0 & 0xffffffef;
          break;
          case 5:
          thumbnailUrl = this.mimeTypeAdapter.fromJson(reader);
          mask0 = mask0 & 0xffffffdf;
          break;
          case 6:
          thumbnailFile = this.thumbnailFileAdapter.fromJson(reader);
          mask0 = mask0 & 0xffffffbf;
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<ImageInfo> constructor = this.constructorRef;
      if (constructor == null) {
        // The three int.class entries match the primitive width, height and size parameters; the
        // mask int and the marker type follow them.
        constructor = ImageInfo.class.getDeclaredConstructor(String.class, int.class, int.class, int.class, ThumbnailInfo.class, String.class, EncryptedFileInfo.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "ImageInfo::class.java.ge…tructorRef =\n        it }");
      }
      ImageInfo instance = constructor.newInstance(new Object[] {mimeType, width, height, size, thumbnailInfo, thumbnailUrl, thumbnailFile, mask0, null});
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return instance;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ImageInfo value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
	throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
 }
    writer.beginObject();
    writer.name("mimetype");
    this.mimeTypeAdapter.toJson(writer, value.mimeType);
    writer.name("w");
    // Each helper call gets the value, the shared Integer adapter and the name of the key that
    // comes next. None of h, size or thumbnail_info is written by a writer.name call here.
    NonNullWriter.write(value.width, this.widthAdapter, writer, "h");
    NonNullWriter.write(value.height, this.widthAdapter, writer, "size");
    NonNullWriter.write(value.size, this.widthAdapter, writer, "thumbnail_info");
    this.thumbnailInfoAdapter.toJson(writer, value.thumbnailInfo);
    writer.name("thumbnail_url");
    this.mimeTypeAdapter.toJson(writer, value.thumbnailUrl);
    writer.name("thumbnail_file");
    this.thumbnailFileAdapter.toJson(writer, value.thumbnailFile);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(39);
    stringBuilder.append("GeneratedJsonAdapter");
    stringBuilder.append('(');
    stringBuilder.append("ImageInfo");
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
