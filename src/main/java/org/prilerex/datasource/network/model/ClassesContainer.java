/*
 * Wraps a non-null list of Classes entries as the top-level object under the JSON key classes.
 * Equality and hashing are delegated to that list.
 */
package org.prilerex.datasource.network.model;

import app.util.text.StringAppender;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class ClassesContainer {
    public final List<Classes> classes;

    /**
     * The list is null-checked but stored as given, so later changes to the caller's list show
     * through.
     */
    public ClassesContainer(@Json(name = "classes") List<Classes> list) {
        Intrinsics.checkNotNullParameter(list, "classes");
        this.classes = list;
    }

    /**
     * Builds a fresh container around the given list and leaves this one unchanged.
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
        StringBuilder builder = StringAppender.create("ClassesContainer(classes=");
        builder.append(this.classes);
        builder.append(')');
        return builder.toString();
    }
}
