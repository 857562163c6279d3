/*
 * Four join rules, each written to JSON under its @Json name; the constructor also stores that
 * same string in value, which getValue returns.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonClass;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public enum RoomJoinRules {
    @Json(name = "public")
    PUBLIC("public"),
    @Json(name = "invite")
    INVITE("invite"),
    @Json(name = "knock")
    KNOCK("knock"),
    @Json(name = "private")
    PRIVATE("private");

    private final String value;

    private RoomJoinRules(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
