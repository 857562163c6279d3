package org.prilerex.datasource.network.model;

import android.support.v4.media.d_2;

import com.squareup.moshi.JsonClass;

import java.util.List;

import runtime.Intrinsics;

import json.Json;

/**
 * Wrapper for a required "classes" list. Equality and hash depend on that list alone.
 */
@JsonClass(generateAdapter = true)
public final class ClassesContainer {
    public final List<Classes> classes;

    public ClassesContainer(@Json(name = "classes") List<Classes> list) {
        Intrinsics.checkNotNullParameter(list, "classes");
        this.classes = list;
    }

    /**
     * Builds a new container. As with the constructor, the list must be non-null.
     */
    public final ClassesContainer copy(@Json(name = "classes") List<Classes> list) {
        Intrinsics.checkNotNullParameter(list, "classes");
        return new ClassesContainer(list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassesContainer)) {
            return false;
        }
        return Intrinsics.areEqual(this.classes, ((ClassesContainer) obj).classes);
    }

    public final int hashCode() {
        return this.classes.hashCode();
    }

    public final String toString() {
        StringBuilder builder = d_2.a("ClassesContainer(classes=");
        builder.append(this.classes);
        builder.append(')');
        return builder.toString();
    }
}
