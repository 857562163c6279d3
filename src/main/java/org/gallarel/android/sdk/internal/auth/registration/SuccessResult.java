package org.gallarel.android.sdk.internal.auth.registration;

import android.support.v4.media.d_2;

import com.squareup.moshi.JsonClass;

import runtime.Intrinsics;

import json.Json;

/**
 * Immutable holder for a nullable success flag. Equality and hash depend only on that one value.
 */
@JsonClass(generateAdapter = true)
public final class SuccessResult {
    public final Boolean success;

    public SuccessResult(@Json(name = "success") Boolean success) {
        this.success = success;
    }

    public final SuccessResult copy(@Json(name = "success") Boolean success) {
        return new SuccessResult(success);
    }

    @Override
    public boolean equals(Object obj) {
        // The comparison is null-safe, so two instances with null success are equal. hashCode
        // gives 0 for null to match.
        if (this != obj) {
            return (obj instanceof SuccessResult) && Intrinsics.areEqual(this.success, ((SuccessResult) obj).success);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean success = this.success;
        if (success != null) {
            return success.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return d_2.a("SuccessResult(success=").append(this.success).append(")").toString();
    }
}
