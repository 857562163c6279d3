/*
 * Maps the invite, join, leave and ban strings of membership JSON to enum values, and back again
 * when written.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/** A user's membership of a room. */
enum class Membership {
    @Json(name = "invite") INVITE,
    @Json(name = "join") JOIN,
    @Json(name = "leave") LEAVE,
    @Json(name = "ban") BAN;

    /** An invited or joined member is still in the room. */
    fun isActive(): Boolean = this == INVITE || this == JOIN
}
