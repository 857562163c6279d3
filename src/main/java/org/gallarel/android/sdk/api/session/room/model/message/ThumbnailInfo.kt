/*
 * Describes a thumbnail image: width, height and size fall back to 0 when absent, so a 0 may only
 * mean the key was missing.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailInfo(
    @Json(name = "w") @JvmField val width: Int = 0,
    @Json(name = "h") @JvmField val height: Int = 0,
    @Json(name = "size") @JvmField val size: Long = 0,
    @Json(name = "mimetype") @JvmField val mimeType: String?
)
