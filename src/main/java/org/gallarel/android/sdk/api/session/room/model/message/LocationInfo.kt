/*
 * Describes the optional preview image of a location message: its URL or encrypted file and its
 * thumbnail details, each null when absent.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

@JsonClass(generateAdapter = true)
data class LocationInfo(
    @Json(name = "thumbnail_url") @JvmField val thumbnailUrl: String? = null,
    @Json(name = "thumbnail_info") @JvmField val thumbnailInfo: ThumbnailInfo? = null,
    @Json(name = "thumbnail_file") @JvmField val thumbnailFile: EncryptedFileInfo? = null
)
