/*
 * Maps each tag name to its untyped properties; content without a tags key gives an empty map.
 */
package org.gallarel.android.sdk.api.session.room.model.tag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomTagContent(
    @Json(name = "tags") @JvmField val tags: Map<String, Map<String, Any>> = emptyMap()
)
