/*
 * Immutable pairing of an int id with a list of Course objects. Equality and the hash depend on
 * both fields, and the id is compared first.
 */
package org.talvalor.learn.courses.network.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.talvalor.learn.courses.db.models.Course;

import com.squareup.moshi.Json;

/**
 * generateAdapter = true makes Moshi use the generated PathwayCourseContainerJsonAdapter for this
 * type.
 */
@JsonClass(generateAdapter = true)
public final class PathwayCourseContainer {
    public final int id;
    public final List<Course> courses;

    /**
     * A container model for courses.
     *
     * @param id the id
     * @param courses the courses
     */
    public PathwayCourseContainer(@Json(name = "id") int id, @Json(name = "courses") List<Course> courses) {
        // Only courses needs a null check, because id is a primitive int.
        Intrinsics.checkNotNullParameter(courses, "courses");
        this.id = id;
        this.courses = courses;
    }

    /**
     * Returns a new container instead of changing this one, and applies the same null check.
     */
    public final PathwayCourseContainer copy(@Json(name = "id") int id, @Json(name = "courses") List<Course> courses) {
        Intrinsics.checkNotNullParameter(courses, "courses");
        return new PathwayCourseContainer(id, courses);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PathwayCourseContainer)) {
            return false;
        } else {
            PathwayCourseContainer container = (PathwayCourseContainer)other;
            // The cheap int comparison runs before the list comparison.
            if (this.id != container.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.courses, container.courses)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, id 2 with an empty list gives 2 * 31 + 1 = 63. Large ids wrap around on int
        // overflow without error.
        int result = this.id * 31;
        return result + this.courses.hashCode();
    }

    @Override
    public String toString() {
        return "PathwayCourseContainer(id=" + this.id + ", courses=" + this.courses + ')';
    }
}
