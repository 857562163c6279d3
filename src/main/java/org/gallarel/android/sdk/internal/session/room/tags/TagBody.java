/*
 * Holds the tag's order as a boxed Double under the JSON key order. The constructor stores it
 * unchecked, so null is allowed.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import com.squareup.moshi.Json;

/**
 * The body of a room tag: its order among the tagged rooms. It has no JsonClass annotation and no
 * adapter: Moshi reads and writes its public fields by reflection.
 */
public final class TagBody {

    @Json(name = "order")
    public final Double order;

    public TagBody(Double order) {
        this.order = order;
    }
}
