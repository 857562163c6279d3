/*
 * Holds a token string, an untyped signatures value and an mxid string, all required to be
 * non-null. Kotlin null checks in the constructor and in copy reject null arguments. equals,
 * hashCode and toString are built from all three fields, so two instances with equal fields
 * compare equal and hash alike.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

@JsonClass(
        generateAdapter = true
)
public final class Signed {

    public final String token;
    /**
     * Typed as Object so it can hold any JSON value the adapter reads. Equality and hashing rely
     * on that value's own equals and hashCode.
     */
    public final Object signatures;
    public final String mxid;

    public Signed(@Json(name = "token") String token, @Json(name = "signatures") Object signatures, @Json(name = "mxid") String mxid) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        Intrinsics.checkNotNullParameter(mxid, "mxid");
        this.token = token;
        this.signatures = signatures;
        this.mxid = mxid;
    }

    /**
     * Builds a new instance from the given values; all three are still checked for null.
     */
    public final Signed copy(@Json(name = "token") String token, @Json(name = "signatures") Object signatures, @Json(name = "mxid") String mxid) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        Intrinsics.checkNotNullParameter(mxid, "mxid");
        return new Signed(token, signatures, mxid);
    }

    @Override
    public String toString() {
        return "Signed(token=" + this.token + ", signatures=" + this.signatures + ", mxid=" + this.mxid + ")";
    }

    @Override
    public int hashCode() {
        String tokenValue = this.token;
        // Combines field hashes as ((token*31)+signatures)*31+mxid. For example, field hashes 1, 2
        // and 3 give (31+2)*31+3 = 1026.
        int result = (tokenValue != null ? tokenValue.hashCode() : 0) * 31;
        Object signaturesValue = this.signatures;
        String mxidValue = this.mxid;
        return (result + (signaturesValue != null ? signaturesValue.hashCode() : 0)) * 31 + (mxidValue != null ? mxidValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Signed) {
                Signed signed = (Signed) other;
                // Intrinsics.areEqual compares with equals and treats two nulls as equal.
                if (Intrinsics.areEqual(this.token, signed.token) && Intrinsics.areEqual(this.signatures, signed.signatures) && Intrinsics.areEqual(this.mxid, signed.mxid)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
