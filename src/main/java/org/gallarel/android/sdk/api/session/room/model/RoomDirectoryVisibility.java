/*
 * Two directory visibilities, read and written in JSON as the strings given in their @Json names.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonClass;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public enum RoomDirectoryVisibility {
    @Json(name = "private")
    PRIVATE,
    @Json(name = "public")
    PUBLIC
}
