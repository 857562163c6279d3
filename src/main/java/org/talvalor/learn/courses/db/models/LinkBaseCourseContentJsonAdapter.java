/*
 * Reads and writes LinkBaseCourseContent as a JSON object with the keys component, value, href and
 * decoration, using Moshi; href maps to the link property. Delegate adapters come from the Moshi
 * instance, and one String adapter serves both value and href. fromJson requires component and
 * clears a mask bit only when decoration appears. With decoration it calls the plain constructor;
 * otherwise it passes the mask to a reflectively found constructor, which is cached in a volatile
 * field after the first lookup. toJson writes the four keys in a fixed order, taking href from
 * getLink().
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

public final class LinkBaseCourseContentJsonAdapter extends JsonAdapter<LinkBaseCourseContent> {
   /**
    * Indices are component 0, value 1, href 2 and decoration 3, matching the cases in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> componentAdapter;
   /**
    * Shared by value and href in both directions.
    */
   public final JsonAdapter<String> valueAdapter;
   public final JsonAdapter<Decoration> decorationAdapter;
   /**
    * Filled lazily by fromJson; concurrent first lookups may both run, and the last write wins.
    */
   public volatile Constructor<LinkBaseCourseContent> constructorRef;

   public LinkBaseCourseContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"component", "value", "href", "decoration"});
      Set emptySet = EmptySet.INSTANCE;
      this.componentAdapter = moshi.adapter(String.class, emptySet, "component");
      this.valueAdapter = moshi.adapter(String.class, emptySet, "value");
      this.decorationAdapter = moshi.adapter(Decoration.class, emptySet, "decoration");
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(LinkBaseCourseContent)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(LinkBaseCourseContent)";
   }

   @Override
   public LinkBaseCourseContent fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Only bit 3 (value 8) is ever cleared, by case 3.
         int mask0 = -1;
         String component = null;
         String value__ = null;
         String link = null;
         Decoration decoration = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown keys and their values are skipped; a repeated key overwrites the earlier
               // value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               component = this.componentAdapter.fromJson(reader);
               // Rejects an explicit null; an absent component is reported after the loop.
               if (component == null) {
                  throw Util.unexpectedNull("component", "component", reader);
               }
               break;
            case 1:
               value__ = this.valueAdapter.fromJson(reader);
               break;
            case 2:
               // The JSON key href is stored in link.
               link = this.valueAdapter.fromJson(reader);
               break;
            case 3:
               decoration = this.decorationAdapter.fromJson(reader);
               // -1 & -9 = -9, the value tested after the loop.
               mask0 &= -9;
            }
         }

         reader.endObject();
         LinkBaseCourseContent result;
         // Reached only when decoration was present; value and link may still be null.
         if (mask0 == -9) {
            if (component == null) {
               throw Util.missingProperty("component", "component", reader);
            }
            result = new LinkBaseCourseContent(component, value__, link, decoration);
         } else {
            // Properties left out of the JSON are flagged in the mask for the synthetic defaults constructor
            Constructor<LinkBaseCourseContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Takes the four properties, an int mask and the marker type, in that order.
               localConstructor = LinkBaseCourseContent.class.getDeclaredConstructor(String.class, String.class, String.class, Decoration.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "LinkBaseCourseContent::class.java.getDeclaredConstructor(String::class.java,\n          String::class.java, String::class.java, Decoration::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }

            if (component == null) {
               throw Util.missingProperty("component", "component", reader);
            }

            // Without decoration, mask0 is -1 here and is passed on unchanged; the marker argument
            // is null.
            result = localConstructor.newInstance(new Object[]{component, value__, link, decoration, mask0, null});
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInstance(\n          component ?: throw Util.missingProperty(\"component\", \"component\", reader),\n          value__,\n          link,\n          decoration,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
         }

         return result;
      } catch (Throwable throwable) {
         // Exceptions from reading, the component checks and reflection are rethrown unchanged.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, LinkBaseCourseContent value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("component");
         this.componentAdapter.toJson(writer, value_.getComponent());
         writer.name("value");
         this.valueAdapter.toJson(writer, value_.getValue());
         writer.name("href");
         // The link property goes out under the name href, mirroring case 2 of fromJson.
         this.valueAdapter.toJson(writer, value_.getLink());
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
