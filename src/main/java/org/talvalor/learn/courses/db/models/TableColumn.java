/*
 * Holds one table column, a header string and a list of item strings, either of which may be null;
 * Moshi maps it through the JSON names header and items.
 */
package org.talvalor.learn.courses.db.models;

import app.util.text.StringAppender;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

@JsonClass(
   generateAdapter = true
)
public final class TableColumn {
   public final String header;
   /**
    * Not final, so reassigning items changes equals and hashCode for this column.
    */
   public List<String> items;

   public TableColumn(@Json(name = "header") String header, @Json(name = "items") List<String> items) {
      this.header = header;
      this.items = items;
   }

   /**
    * Both values must be supplied; nothing is taken from the current instance.
    */
   public final TableColumn copy(@Json(name = "header") String header, @Json(name = "items") List<String> items) {
      return new TableColumn(header, items);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TableColumn)) {
         return false;
      }
      TableColumn column = (TableColumn) other;
      // areEqual treats two nulls as equal and otherwise calls equals.
      if (!Intrinsics.areEqual(header, column.header)) {
         return false;
      }
      if (!Intrinsics.areEqual(items, column.items)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String header = this.header;
      // A null field counts as 0; for example, header "A" (hash 65) and null items give 65 * 31 +
      // 0 = 2015.
      int result = (header == null ? 0 : header.hashCode()) * 31;
      List<String> items = this.items;
      return result + (items != null ? items.hashCode() : 0);
   }

   @Override
   public String toString() {
      return StringAppender.create("TableColumn(header=").append(header).append(", items=").append(items).append(')').toString();
   }
}
