/*
 * Immutable holder for a list of Pathway objects, whose equality, hash and text depend only on
 * that list.
 */
package org.talvalor.learn.courses.network.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.talvalor.learn.courses.db.models.Pathway;

import com.squareup.moshi.Json;

/**
 * generateAdapter = true makes Moshi use the generated PathwayContainerJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
public final class PathwayContainer {
    public final List<Pathway> pathways;

    /**
     * A container model for pathways.
     *
     * @param pathways to hold pathways.
     */
    public PathwayContainer(@Json(name = "pathways") List<Pathway> pathways) {
        // A null list fails at once, but an empty list is accepted.
        Intrinsics.checkNotNullParameter(pathways, "pathways");
        this.pathways = pathways;
    }

    /**
     * Returns a new container instead of changing this one, and applies the same null check.
     */
    public final PathwayContainer copy(@Json(name = "pathways") List<Pathway> pathways) {
        Intrinsics.checkNotNullParameter(pathways, "pathways");
        return new PathwayContainer(pathways);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PathwayContainer)) {
            return false;
        } else {
            PathwayContainer container = (PathwayContainer) other;
            // Comparing the lists uses the List contract, so the same pathways in the same order
            // are equal.
            if (!Intrinsics.areEqual(this.pathways, container.pathways)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // This delegates to List.hashCode, so an empty list gives 1, which matches the use of the
        // list in equals.
        return this.pathways.hashCode();
    }

    @Override
    public String toString() {
        return "PathwayContainer(pathways=" + this.pathways + ')';
    }
}
