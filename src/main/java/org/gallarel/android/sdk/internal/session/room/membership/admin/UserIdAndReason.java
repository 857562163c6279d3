/*
 * Pairs the target user id with a reason, which are sent as user_id and reason. Both fields are
 * stored unchecked, so reason may be null when no reason is given.
 */
package org.gallarel.android.sdk.internal.session.room.membership.admin;

import com.squareup.moshi.Json;

/**
 * The body of a kick, ban or unban: the user and why. It has no JsonClass annotation and no
 * adapter: Moshi reads and writes its public fields by reflection.
 */
public final class UserIdAndReason {

    @Json(name = "user_id")
    public final String userId;

    @Json(name = "reason")
    public final String reason;

    public UserIdAndReason(String userId, String reason) {
        this.userId = userId;
        this.reason = reason;
    }
}
