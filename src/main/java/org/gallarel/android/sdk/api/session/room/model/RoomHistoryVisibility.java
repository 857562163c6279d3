/*
 * Four history visibility levels, each mapped to the lowercase JSON string in its @Json annotation
 * when read or written.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonClass;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public enum RoomHistoryVisibility {
    @Json(name = "world_readable")
    WORLD_READABLE,
    @Json(name = "shared")
    SHARED,
    @Json(name = "invited")
    INVITED,
    @Json(name = "joined")
    JOINED
}
