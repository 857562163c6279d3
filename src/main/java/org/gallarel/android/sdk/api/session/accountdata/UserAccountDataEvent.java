/*
 * Carries the two values in public final fields set only by the constructor; content is kept as
 * the given map, not copied, so later changes to that map show through.
 */
package org.gallarel.android.sdk.api.session.accountdata;

import com.squareup.moshi.Json;

import java.util.Map;

/**
 * One event of the user's account data: its type and its content. It has no generated adapter:
 * Moshi reads and writes its fields by reflection.
 */
public final class UserAccountDataEvent {
    @Json(name = "type")
    public final String type;

    @Json(name = "content")
    public final Map<String, Object> content;

    public UserAccountDataEvent(String type, Map<String, Object> content) {
        this.type = type;
        this.content = content;
    }
}
