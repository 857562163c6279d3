/*
 * Reads and writes ImageBaseCourseContent as a JSON object with the keys component, value, alt and
 * decoration, using Moshi. The constructor takes delegate adapters from the Moshi instance, and
 * one String adapter serves both value and alt. fromJson reads the keys, requires component, and
 * clears one mask bit each for value, alt and decoration when they appear. If all three appear,
 * the plain constructor builds the result; otherwise a reflectively found constructor that takes
 * the mask does, cached in a shared volatile field after the first lookup. toJson writes the four
 * keys in a fixed order.
 */
package org.talvalor.learn.courses.db.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class ImageBaseCourseContentJsonAdapter extends JsonAdapter<ImageBaseCourseContent> {
   /**
    * Indices are component 0, value 1, alt 2 and decoration 3, matching the switch cases in
    * fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> componentAdapter;
   public final JsonAdapter<String> valueAdapter;
   /**
    * alt has no adapter of its own; valueAdapter reads and writes both String properties.
    */
   public final JsonAdapter<Decoration> decorationAdapter;
   public volatile Constructor<ImageBaseCourseContent> constructorRef;

   public ImageBaseCourseContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"component", "value", "alt", "decoration"});
      Set emptySet = EmptySet.INSTANCE;
      this.componentAdapter = moshi.adapter(String.class, emptySet, "component");
      this.valueAdapter = moshi.adapter(String.class, emptySet, "value");
      this.decorationAdapter = moshi.adapter(Decoration.class, emptySet, "decoration");
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ImageBaseCourseContent)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(ImageBaseCourseContent)";
   }

   @Override
   public ImageBaseCourseContent fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bits 1, 2 and 3 track value, alt and decoration; bit 0 for component is never cleared.
         int mask0 = -1;
         String component = null;
         String value__ = null;
         String alt = null;
         Decoration decoration = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown keys are skipped along with their values; a repeated known key overwrites
            // the earlier value.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               component = this.componentAdapter.fromJson(reader);
               if (component == null) {
                  // Only an explicit null fails here; a missing component is reported after the
                  // loop.
                  throw Util.unexpectedNull("component", "component", reader);
               }
               break;
            case 1:
               value__ = this.valueAdapter.fromJson(reader);
               // Clears bit 1 (value 2): -1 & -3 = -3.
               mask0 &= -3;
               break;
            case 2:
               alt = this.valueAdapter.fromJson(reader);
               // Clears bit 2 (value 4) for alt.
               mask0 &= -5;
               break;
            case 3:
               decoration = this.decorationAdapter.fromJson(reader);
               // Clears bit 3 (value 8) for decoration.
               mask0 &= -9;
            }
         }

         reader.endObject();
         ImageBaseCourseContent result;
         // -1 & -3 & -5 & -9 = -15, so the plain constructor is used only when value, alt and
         // decoration were all present. With no alt key the mask is -1 & -3 & -9 = -11, and the
         // reflective path is taken.
         if (mask0 == -15) {
            if (component == null) {
               throw Util.missingProperty("component", "component", reader);
            }
            result = new ImageBaseCourseContent(component, value__, alt, decoration);
         } else {
            // Properties left out of the JSON are flagged in the mask for the synthetic defaults constructor
            Constructor<ImageBaseCourseContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Parameter types are the four properties, an int mask and the marker type; the
               // marker argument passed below is null.
               localConstructor = ImageBaseCourseContent.class.getDeclaredConstructor(String.class, String.class, String.class, Decoration.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "ImageBaseCourseContent::class.java.getDeclaredConstructor(String::class.java,\n          String::class.java, String::class.java, Decoration::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }

            if (component == null) {
               throw Util.missingProperty("component", "component", reader);
            }

            // Bits still set in mask0 mark which of value, alt and decoration were absent from the
            // JSON.
            result = localConstructor.newInstance(new Object[]{component, value__, alt, decoration, mask0, null});
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInstance(\n          component ?: throw Util.missingProperty(\"component\", \"component\", reader),\n          value__,\n          alt,\n          decoration,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
         }

         return result;
      } catch (Throwable throwable) {
         // Rethrows read errors, the component exceptions and reflection failures unchanged.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ImageBaseCourseContent value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // Null objects are refused; the nullSafe() wrapper in the message is the way to write
         // one.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("component");
         this.componentAdapter.toJson(writer, value_.getComponent());
         writer.name("value");
         this.valueAdapter.toJson(writer, value_.getValue());
         writer.name("alt");
         // alt is written with the same String adapter as value.
         this.valueAdapter.toJson(writer, value_.getAlt());
         writer.name("decoration");
         this.decorationAdapter.toJson(writer, value_.getDecoration());
         writer.endObject();
      }
   }

   // Rethrows checked reading and reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
