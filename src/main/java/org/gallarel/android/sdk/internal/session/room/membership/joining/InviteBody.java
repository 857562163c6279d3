/*
 * Holds the invited user's id and a reason under the JSON keys user_id and reason. It has the same
 * shape as UserIdAndReason but is a separate type.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining;

import com.squareup.moshi.Json;

/**
 * The body of an invite by user id. It has no JsonClass annotation and no adapter: Moshi reads and
 * writes its public fields by reflection.
 */
public final class InviteBody {

    @Json(name = "user_id")
    public final String userId;

    @Json(name = "reason")
    public final String reason;

    public InviteBody(String userId, String reason) {
        this.userId = userId;
        this.reason = reason;
    }
}
