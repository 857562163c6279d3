/*
 * typing is a primitive boolean, so Moshi always writes it. timeout is a boxed Integer that may be
 * null and has no range check.
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import com.squareup.moshi.Json;

/**
 * The body of a typing notice: whether the user types, and for how long in ms. It has no JsonClass
 * annotation and no adapter: Moshi reads and writes its public fields by reflection.
 */
public final class TypingBody {

    @Json(name = "typing")
    public final boolean typing;

    @Json(name = "timeout")
    public final Integer timeout;

    public TypingBody(boolean typing, Integer timeout) {
        this.typing = typing;
        this.timeout = timeout;
    }
}
