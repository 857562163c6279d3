/*
 * Moshi adapter that turns a JSON object with id and courses keys into a PathwayCourseContainer
 * and back. The two values go through an int adapter and a List<Course> adapter, both taken from
 * Moshi in the constructor. Reading accepts the keys in any order, skips unknown ones and rejects
 * a value that is null or missing for either key. Writing emits id and then courses, with the
 * courses name written by NonNullWriter.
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

import org.talvalor.learn.courses.db.models.Course;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

/**
 * JsonAdapter for {@link PathwayCourseContainer}.
 */
public final class PathwayCourseContainerJsonAdapter extends JsonAdapter {
   /**
    * Name order fixes the indexes: 0 is id and 1 is courses.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> idAdapter;
   public final JsonAdapter<List<Course>> coursesAdapter;


   public PathwayCourseContainerJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of("id", "courses");
      // The adapter for the primitive int type still returns a boxed Integer, which fromJson
      // stores in a nullable local.
      this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
      this.coursesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Course.class), EmptySet.INSTANCE, "courses");
   }



   @Override
   public Object fromJson (JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // id is kept boxed so that null can stand for "not yet read", since every int value is a
      // valid id.
      Integer pathWayId = null;
      List<Course> courses = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            // Any index other than 0 is checked against 1. With two names, selectName returns only
            // 0, 1 or -1, and -1 is handled earlier.
            if (index != 0) {
               if (index == 1) {
                  courses = coursesAdapter.fromJson(reader);
                  // An empty array passes; only null is rejected. If the key repeats, the later
                  // list wins.
                  if (courses == null) {
                     throw Util.unexpectedNull("courses", "courses", reader);
                  }

               }
            } else {
               pathWayId = idAdapter.fromJson(reader);
               if (pathWayId == null) {
                  // A JSON null for id is rejected here rather than being unboxed later.
                  throw Util.unexpectedNull("id", "id", reader);
               }
            }
         } else {
            // Unknown keys are consumed along with their values so that reading stays in step.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // id is checked before courses, so an object with neither key reports id as the missing
      // property.
      if (pathWayId == null) {
         throw Util.missingProperty("id", "id", reader);
      } else {
         // Unboxing is reached only after the null check above, so it cannot throw.
         int idInt = pathWayId;
         if (courses == null) {
            throw Util.missingProperty("courses", "courses", reader);
         } else {
            return new PathwayCourseContainer(idInt, courses);
         }
      }
   }


   @Override
   public void toJson (JsonWriter writer, Object value) throws IOException {
      PathwayCourseContainer container = (PathwayCourseContainer) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null container fails with a NullPointerException that carries this message, instead of
      // being written as null.
      Objects.requireNonNull(container, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      // Writes the id, then the name of the following "courses" entry.
      NonNullWriter.write(container.id, this.idAdapter, writer, "courses");
      // No name call comes before this line because the helper above has already written the
      // courses name, so only the value is written here.
      this.coursesAdapter.toJson(writer, container.courses);
      writer.endObject();
   }


   @Override
   public String toString() {
      // 53 is only the initial capacity for the builder.
      StringBuilder sb = new StringBuilder(53);
      sb.append("GeneratedJsonAdapter(");
      sb.append("PathwayCourseContainer");
      sb.append(')');
      return sb.toString();
   }
}
