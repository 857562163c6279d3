/*
 * Reads and writes TableBaseCourseContent as a JSON object with the keys component, value and
 * decoration, using Moshi. value is a list of TableColumn, read through a list adapter built with
 * Types.newParameterizedType, so each element goes through whatever adapter Moshi has for
 * TableColumn. fromJson requires component, clears a mask bit only for decoration, and uses the
 * plain three-argument constructor when decoration is present. Otherwise it passes the mask to a
 * reflectively found constructor that is cached in a volatile field. toJson writes the three keys
 * in a fixed order.
 */
package org.talvalor.learn.courses.db.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class TableBaseCourseContentJsonAdapter extends JsonAdapter<TableBaseCourseContent> {
   /**
    * Only three names, so indices are component 0, value 1 and decoration 2.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> componentAdapter;
   /**
    * Built for List<TableColumn> under the property name value.
    */
   public final JsonAdapter<List<TableColumn>> listAdapter;
   public final JsonAdapter<Decoration> decorationAdapter;
   /**
    * Looked up once on demand by fromJson and reused afterwards; racing first lookups just
    * overwrite each other.
    */
   public volatile Constructor<TableBaseCourseContent> constructorRef;

   public TableBaseCourseContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"component", "value", "decoration"});
      Set emptySet = EmptySet.INSTANCE;
      this.componentAdapter = moshi.adapter(String.class, emptySet, "component");
      this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, TableColumn.class), emptySet, "value");
      this.decorationAdapter = moshi.adapter(Decoration.class, emptySet, "decoration");
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(TableBaseCourseContent)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(TableBaseCourseContent)";
   }

   @Override
   public TableBaseCourseContent fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String component = null;
         List<TableColumn> value__ = null;
         Decoration decoration = null;
         // Only bit 2 (value 4) changes, when decoration is read.
         int mask0 = -1;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               // Unknown keys are skipped with their values; a repeated key overwrites the earlier
               // value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               component = this.componentAdapter.fromJson(reader);
               // Rejects an explicit null; a missing component is reported after the loop.
               if (component == null) {
                  throw Util.unexpectedNull("component", "component", reader);
               }
               break;
            case 1:
               // A JSON null or an absent value key leaves value__ null.
               value__ = this.listAdapter.fromJson(reader);
               break;
            case 2:
               decoration = this.decorationAdapter.fromJson(reader);
               // -1 & -5 = -5, the value tested after the loop.
               mask0 &= -5;
            }
         }

         reader.endObject();
         TableBaseCourseContent result;
         // True only when decoration was present.
         if (mask0 == -5) {
            if (component == null) {
               throw Util.missingProperty("component", "component", reader);
            }
            result = new TableBaseCourseContent(component, value__, decoration);
         } else {
            // Properties left out of the JSON are flagged in the mask for the synthetic defaults constructor
            Constructor<TableBaseCourseContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Parameters are component, the list, decoration, an int mask and the marker type.
               localConstructor = TableBaseCourseContent.class.getDeclaredConstructor(String.class, List.class, Decoration.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "TableBaseCourseContent::class.java.getDeclaredConstructor(String::class.java,\n          List::class.java, Decoration::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }

            if (component == null) {
               throw Util.missingProperty("component", "component", reader);
            }

            // Without decoration, mask0 is -1 here; the marker argument is null.
            result = localConstructor.newInstance(new Object[]{component, value__, decoration, mask0, null});
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInstance(\n          component ?: throw Util.missingProperty(\"component\", \"component\", reader),\n          value__,\n          decoration,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
         }

         return result;
      } catch (Throwable throwable) {
         // Exceptions from reading, the component checks and reflection are rethrown unchanged.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TableBaseCourseContent value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("component");
         this.componentAdapter.toJson(writer, value_.getComponent());
         writer.name("value");
         // The column list goes through listAdapter, so each TableColumn is written by its own
         // adapter.
         this.listAdapter.toJson(writer, value_.getValue());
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
