/*
 * Describes an audio attachment; size and duration fall back to 0 when the content leaves them
 * out.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioInfo(
    @Json(name = "mimetype") @JvmField val mimeType: String?,
    @Json(name = "size") @JvmField val size: Long = 0,
    @Json(name = "duration") @JvmField val duration: Int = 0
)
