/*
 * Holds the validation session id from an identity server's token reply, which the generated Moshi
 * adapter reads from the "sid" field. The constructor rejects a null id at once, so equals,
 * hashCode and toString all work on a non-null value and need no null checks of their own.
 */
package org.gallarel.android.sdk.internal.session.identity.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The identity server's reply to a token request: the id of the validation session.
 */
@JsonClass(generateAdapter = true)
public final class IdentityRequestTokenResponse {
    public final String sid;

    public IdentityRequestTokenResponse(@Json(name = "sid") String sid) {
        // Throws NullPointerException when sid is null, before the field is set, so no instance
        // ever holds a null id.
        Intrinsics.checkNotNullParameter(sid, "sid");
        this.sid = sid;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof IdentityRequestTokenResponse && Objects.equals(sid, ((IdentityRequestTokenResponse) o).sid));
    }

    @Override
    public int hashCode() {
        return sid.hashCode();
    }

    @Override
    public String toString() {
        return "IdentityRequestTokenResponse(sid=" + sid + ")";
    }
}
