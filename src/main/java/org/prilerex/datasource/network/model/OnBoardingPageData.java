/*
 * Immutable holder for a single non-null OnBoardingImage, with value-based equality and a copy
 * method that builds a new instance.
 */
package org.prilerex.datasource.network.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class OnBoardingPageData {

    public final OnBoardingImage image;

    public final OnBoardingPageData copy(@Json(name = "image") OnBoardingImage image) {
        // Null throws at once, which keeps image non-null for hashCode, since that method calls it
        // without a check.
        Intrinsics.checkNotNullParameter(image, "image");
        return new OnBoardingPageData(image);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBoardingPageData)) {
            return false;
        }
        // Equal only to another OnBoardingPageData whose image is equal; the class is final, so no
        // subclass can take part.
        return Intrinsics.areEqual(this.image, ((OnBoardingPageData) other).image);
    }

    @Override
    public int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnBoardingPageData(image=");
        sb.append(this.image);
        sb.append(')');
        return sb.toString();
    }

    public OnBoardingPageData(@Json(name = "image") OnBoardingImage image) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }
}
