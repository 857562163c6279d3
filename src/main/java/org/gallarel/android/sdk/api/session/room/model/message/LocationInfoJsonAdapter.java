/*
 * Converts LocationInfo to and from a JSON object with the keys thumbnail_url, thumbnail_info and
 * thumbnail_file. Each value is handed to a Moshi adapter that the constructor looks up once.
 * Reading collects the values it finds and records in a bit mask which keys appeared. It then
 * builds the object through a cached reflective constructor that takes that mask, so absent keys
 * fall back to the class's own defaults. Writing emits all three keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class LocationInfoJsonAdapter extends JsonAdapter {
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<ThumbnailInfo> thumbnailInfoAdapter;
   /**
    * Filled on the first read and reused afterwards. It is volatile so other threads see the
    * stored reference, and a race between threads only repeats the lookup.
    */
   public volatile Constructor<LocationInfo> constructorRef;
   public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;

   public LocationInfoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // This order fixes the indices that selectName returns: 0 for thumbnail_url, 1 for
      // thumbnail_info and 2 for thumbnail_file. The cases below depend on it.
      this.options = JsonReader.Options.of("thumbnail_url", "thumbnail_info", "thumbnail_file");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "thumbnailUrl");
      this.thumbnailInfoAdapter = moshi.adapter(ThumbnailInfo.class, EmptySet.INSTANCE, "thumbnailInfo");
      this.encryptedFileInfoAdapter = moshi.adapter(EncryptedFileInfo.class, EmptySet.INSTANCE, "thumbnailFile");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String thumbnailUrl = null;
         ThumbnailInfo thumbnailInfo = null;
         EncryptedFileInfo thumbnailFile = null;
         // each cleared bit marks a property that was present in the JSON
         int mask0 = -1;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Keys not listed in options are skipped together with their whole value, so
               // unknown fields are ignored.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  thumbnailUrl = this.nullableStringAdapter.fromJson(reader);
                  // -2 is ~1, so this clears bit 0. An explicit JSON null still clears the bit, so
                  // the field becomes null instead of taking its default. Example: input holding
                  // only thumbnail_url leaves mask0 at -2 (binary ...11110), so bits 1 and 2 still
                  // ask for defaults.
                  mask0 &= -2;
                  break;
               case 1:
                  thumbnailInfo = this.thumbnailInfoAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  thumbnailFile = this.encryptedFileInfoAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
            }
         }

         reader.endObject();
         Constructor<LocationInfo> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The trailing int and marker parameters pick the default-argument constructor. A set
            // bit in the int makes it use that parameter's declared default.
            localConstructor = LocationInfo.class.getDeclaredConstructor(String.class, ThumbnailInfo.class, EncryptedFileInfo.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "LocationInfo::class.java\u2026his.constructorRef = it }");
         }

         // The final null fills the marker parameter.
         LocationInfo result = localConstructor.newInstance(thumbnailUrl, thumbnailInfo, thumbnailFile, mask0, null);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return result;
      } catch (Throwable undeclared$) {
         // rethrow$ lets checked reflection exceptions, such as NoSuchMethodException or
         // InvocationTargetException, escape unchanged, even though only IOException is declared.
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is rejected here, so nullable values need a nullSafe wrapper around this
      // adapter.
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("thumbnail_url");
         this.nullableStringAdapter.toJson(writer, ((LocationInfo)value).thumbnailUrl);
         writer.name("thumbnail_info");
         this.thumbnailInfoAdapter.toJson(writer, ((LocationInfo)value).thumbnailInfo);
         writer.name("thumbnail_file");
         this.encryptedFileInfoAdapter.toJson(writer, ((LocationInfo)value).thumbnailFile);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(LocationInfo)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(LocationInfo)";
   }

   /**
    * The unchecked cast to T lets any Throwable be thrown without declaring it. The return type
    * only allows callers to write throw rethrow$(...).
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
