/*
 * Immutable holder for a Course from the course exercises response, whose equality, hash and text
 * depend only on that course.
 */
package org.talvalor.learn.courses.network.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.talvalor.learn.courses.db.models.Course;

import com.squareup.moshi.Json;

/**
 * generateAdapter = true makes Moshi use the generated CourseExerciseContainerJsonAdapter for this
 * type.
 */
@JsonClass(generateAdapter = true)
public final class CourseExerciseContainer {
    public final Course course;

    /**
     * Network model for course exercises response from server.
     *
     * @param course server course exercises object.
     */

    public CourseExerciseContainer(@Json(name = "course") Course course) {
        // A null course fails at once with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(course, "course");
        this.course = course;
    }


    /**
     * Returns a new container instead of changing this one, and applies the same null check.
     */
    public final CourseExerciseContainer copy(@Json(name = "course") Course course) {
        Intrinsics.checkNotNullParameter(course, "course");
        return new CourseExerciseContainer(course);

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CourseExerciseContainer)) {
            return false;
        } else {
            CourseExerciseContainer container = (CourseExerciseContainer) other;
            // areEqual also accepts nulls, but course is never null here because the constructor
            // rejects it.
            if (!Intrinsics.areEqual(this.course, container.course)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // This uses the same single field as equals, so equal containers have equal hashes.
        return this.course.hashCode();
    }

    @Override
    public String toString() {
        return "CourseExerciseContainer(course=" + this.course + ')';
    }

}
