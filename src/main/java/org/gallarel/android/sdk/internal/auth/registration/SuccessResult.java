/*
 * Immutable holder of one nullable success flag with value-based equality. The JsonClass
 * annotation asks Moshi code generation to produce its adapter.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import app.util.text.StringAppender;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SuccessResult {
    public final Boolean success;

    public SuccessResult(@Json(name = "success") Boolean success) {
        this.success = success;
    }

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    public final SuccessResult copy(@Json(name = "success") Boolean success) {
        return new SuccessResult(success);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first. Otherwise it is equal only to another SuccessResult whose
        // flag matches, and two null flags count as equal.
        if (this != obj) {
            return (obj instanceof SuccessResult) && Intrinsics.areEqual(this.success, ((SuccessResult) obj).success);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean success = this.success;
        // A null flag hashes to 0, so equal objects with null flags share a hash.
        if (success != null) {
            return success.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return StringAppender.create("SuccessResult(success=").append(this.success).append(")").toString();
    }
}
