/*
 * Reads and writes TableColumn as a JSON object with the keys header and items, using a String
 * adapter and a List<String> adapter taken from the Moshi instance. fromJson has no required keys
 * and no mask: it skips unknown keys, leaves absent keys null, and calls the constructor directly.
 * toJson reads the public fields and writes both names in a fixed order.
 */
package org.talvalor.learn.courses.db.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class TableColumnJsonAdapter extends JsonAdapter<TableColumn> {
   /**
    * Indices are header 0 and items 1, matching the switch in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> headerAdapter;
   public final JsonAdapter<List<String>> itemsAdapter;

   public TableColumnJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"header", "items"});
      Set emptySet = EmptySet.INSTANCE;
      this.headerAdapter = moshi.adapter(String.class, emptySet, "header");
      this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "items");
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(TableColumn)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(TableColumn)";
   }

   @Override
   public TableColumn fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Both stay null if their keys are absent, and explicit JSON nulls are accepted.
      String header = null;
      List<String> items = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown keys are skipped with their values; a repeated key overwrites the earlier
            // value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            header = this.headerAdapter.fromJson(reader);
            break;
         case 1:
            items = this.itemsAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new TableColumn(header, items);
   }

   @Override
   public void toJson(JsonWriter writer, TableColumn value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null columns are refused; the nullSafe() wrapper in the message is the way to write one.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("header");
         // Both names are written even when a field is null, and the null is passed to the
         // delegate adapter.
         this.headerAdapter.toJson(writer, value_.header);
         writer.name("items");
         this.itemsAdapter.toJson(writer, value_.items);
         writer.endObject();
      }
   }
}
