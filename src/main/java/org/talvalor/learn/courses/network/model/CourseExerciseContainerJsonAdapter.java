/*
 * Moshi adapter that turns a JSON object holding a course key into a CourseExerciseContainer and
 * back. It hands the course value to an adapter for Course that it gets from the Moshi instance.
 * Reading ignores unknown keys and requires a non-null course; writing produces an object with
 * exactly one key.
 */
package org.talvalor.learn.courses.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.talvalor.learn.courses.db.models.Course;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for {@link CourseExerciseContainer}.
 */
public final class CourseExerciseContainerJsonAdapter extends JsonAdapter {
    /**
     * There is a single name, so selectName returns 0 for course and -1 for anything else.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Course> courseAdapter;

    public CourseExerciseContainerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("course");
        // The Course adapter is obtained once here and used for both reading and writing.
        this.courseAdapter = moshi.adapter(Course.class, EmptySet.INSTANCE, "course");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Course course = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    course = courseAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here. If course appears twice, the later
                    // value replaces the earlier one.
                    if (course == null) {
                        throw Util.unexpectedNull("course", "course", reader);
                    }
                }
            } else {
                // Unknown keys are consumed along with their values so that reading stays in step.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // This is reached when the object had no course key at all, including an empty object.
        if (course == null) {
            throw Util.missingProperty("course", "course", reader);
        }
        return new CourseExerciseContainer(course);
    }


    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CourseExerciseContainer container = (CourseExerciseContainer) value;
        // A null container fails with a NullPointerException that carries this message, instead of
        // being written as null.
        Objects.requireNonNull(container, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("course");
        // The course field is read directly, and its adapter decides how it is written.
        this.courseAdapter.toJson(writer, container.course);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 52 is only the initial capacity for the builder.
        StringBuilder sb = new StringBuilder(52);
        sb.append("GeneratedJsonAdapter(");
        sb.append("CourseExerciseContainer");
        sb.append(')');
        return sb.toString();
    }


}
