package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A queued task that holds nothing beyond its type and its place in the queue.
 */
@JsonClass(generateAdapter = true)
data class FallbackTaskInfo(
    @JvmField @Json(name = "type") val type: String = "FALLBACK",
    @JvmField @Json(name = "order") val order: Int
)
