/*
 * Moshi adapter that turns a JSON object holding a pathways array into a PathwayContainer and
 * back. The array goes through a List<Pathway> adapter that it gets from Moshi once in the
 * constructor. Reading ignores unknown keys and requires the array to be present and not null;
 * writing produces an object with exactly one key.
 */
package org.talvalor.learn.courses.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.talvalor.learn.courses.db.models.Pathway;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for {@link PathwayContainer}.
 */
public final class PathwayContainerJsonAdapter extends JsonAdapter {
   /**
    * There is a single name, so selectName returns 0 for pathways and -1 for anything else.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<List<Pathway>> pathwaysAdapter;

   public PathwayContainerJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("pathways");
      // Types.newParameterizedType builds the type List<Pathway>, so Moshi supplies a list adapter
      // that reads each element as a Pathway.
      this.pathwaysAdapter = moshi.adapter(Types.newParameterizedType(List.class, Pathway.class), EmptySet.INSTANCE, "pathways");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<Pathway> pathways = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               pathways = this.pathwaysAdapter.fromJson(reader);
               // Only null is rejected; an empty array gives an empty list and passes. If the key
               // repeats, the later list replaces the earlier one.
               if (pathways == null) {
                  throw Util.unexpectedNull("pathways", "pathways", reader);
               }
            }
         } else {
            // Unknown keys are consumed along with their values so that reading stays in step.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // This is reached when the object had no pathways key, for example an empty object.
      if (pathways == null) {
         throw Util.missingProperty("pathways", "pathways", reader);
      } else {
         return new PathwayContainer(pathways);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      PathwayContainer pathway = (PathwayContainer) value;
      // A null container fails with a NullPointerException that carries this message, instead of
      // being written as null.
      Objects.requireNonNull(pathway, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("pathways");
      this.pathwaysAdapter.toJson(writer, pathway.pathways);
      writer.endObject();
   }

   @Override
   public String toString() {
      // 47 is only the initial capacity for the builder.
      StringBuilder sb = new StringBuilder(47);
      sb.append("GeneratedJsonAdapter(");
      sb.append("PathwayContainer");
      sb.append(')');
      return sb.toString();
   }
}
