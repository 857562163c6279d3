/*
 * Reads and writes HeaderBaseCourseContent as a JSON object with the keys component, value,
 * variant and decoration, using Moshi. The constructor gets one delegate adapter per property from
 * the Moshi instance. fromJson walks the object's keys with those delegates and records in a bit
 * mask whether decoration appeared. It then builds the result through the plain four-argument
 * constructor or through a reflectively found constructor that also takes the mask. That
 * reflective constructor is looked up once and cached in a volatile field that later calls share,
 * and toJson writes the four keys in a fixed order.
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

public final class HeaderBaseCourseContentJsonAdapter extends JsonAdapter<HeaderBaseCourseContent> {
   /**
    * The order of names fixes the indices that selectName returns (component 0, value 1, variant
    * 2, decoration 3), and these must match the switch cases in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> componentAdapter;
   public final JsonAdapter<String> valueAdapter;
   public final JsonAdapter<Integer> variantAdapter;
   public final JsonAdapter<Decoration> decorationAdapter;
   /**
    * Set by the first fromJson call that needs the mask-taking constructor; concurrent first calls
    * may each look it up, and the last write wins.
    */
   public volatile Constructor<HeaderBaseCourseContent> constructorRef;

   public HeaderBaseCourseContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"component", "value", "variant", "decoration"});
      Set emptySet = EmptySet.INSTANCE;
      this.componentAdapter = moshi.adapter(String.class, emptySet, "component");
      this.valueAdapter = moshi.adapter(String.class, emptySet, "value");
      this.variantAdapter = moshi.adapter(Integer.class, emptySet, "variant");
      this.decorationAdapter = moshi.adapter(Decoration.class, emptySet, "decoration");
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(HeaderBaseCourseContent)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(HeaderBaseCourseContent)";
   }

   @Override
   public HeaderBaseCourseContent fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Starts with every bit set, and only case 3 changes it, clearing bit 3 (value 8) when
         // decoration is read.
         int mask0 = -1;
         String component = null;
         String value__ = null;
         Integer variant = null;
         Decoration decoration = null;

         while(reader.hasNext()) {
            // selectName returns the index into options, or -1 for a name not listed; a repeated
            // key is read again and overwrites the earlier value.
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown keys are dropped together with their values, so extra fields do not fail
               // the read.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               component = this.componentAdapter.fromJson(reader);
               // Rejects an explicit JSON null for component; an absent component is caught after
               // the loop instead.
               if (component == null) {
                  throw Util.unexpectedNull("component", "component", reader);
               }
               break;
            case 1:
               value__ = this.valueAdapter.fromJson(reader);
               break;
            case 2:
               variant = this.variantAdapter.fromJson(reader);
               break;
            case 3:
               decoration = this.decorationAdapter.fromJson(reader);
               // -1 & -9 = -9, the exact value the check after the loop compares against.
               mask0 &= -9;
            }
         }

         reader.endObject();
         HeaderBaseCourseContent result;
         // True only when decoration was present; value and variant are passed as read, or null if
         // they were absent.
         if (mask0 == -9) {
            if (component == null) {
               throw Util.missingProperty("component", "component", reader);
            }
            result = new HeaderBaseCourseContent(component, value__, variant, decoration);
         } else {
            // Properties left out of the JSON are flagged in the mask for the synthetic defaults constructor
            Constructor<HeaderBaseCourseContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameters are the four properties, an int for the mask and the marker type;
               // newInstance below passes null for the marker.
               localConstructor = HeaderBaseCourseContent.class.getDeclaredConstructor(String.class, String.class, Integer.class, Decoration.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "HeaderBaseCourseContent::class.java.getDeclaredConstructor(String::class.java,\n          String::class.java, Int::class.javaObjectType, Decoration::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }

            // Runs after the constructor lookup, so a failed lookup throws before a missing
            // component is reported.
            if (component == null) {
               throw Util.missingProperty("component", "component", reader);
            }

            // Without a decoration key, mask0 is still -1 here and is passed as it is.
            result = localConstructor.newInstance(new Object[]{component, value__, variant, decoration, mask0, null});
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInstance(\n          component ?: throw Util.missingProperty(\"component\", \"component\", reader),\n          value__,\n          variant,\n          decoration,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
         }

         return result;
      } catch (Throwable throwable) {
         // Covers the exceptions from unexpectedNull, missingProperty and the reflection calls,
         // all rethrown unchanged.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, HeaderBaseCourseContent value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is refused here; a nullable field must use the nullSafe() wrapper named in
      // the message.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // All four names are written even when a property is null; the null value goes to the
         // delegate adapter unchanged.
         writer.name("component");
         this.componentAdapter.toJson(writer, value_.getComponent());
         writer.name("value");
         this.valueAdapter.toJson(writer, value_.getValue());
         writer.name("variant");
         this.variantAdapter.toJson(writer, value_.getVariant());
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
