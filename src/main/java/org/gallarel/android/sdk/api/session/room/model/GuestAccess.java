/*
 * Moshi maps each constant to and from its Json name, so CAN_JOIN reads and writes as can_join.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Whether guests may join a room: the two values that a guest access state event can hold.
 */
@JsonClass(generateAdapter = false)
public enum GuestAccess {
    @Json(name = "can_join")
    CAN_JOIN,
    @Json(name = "forbidden")
    FORBIDDEN
}
