/*
 * Describes an image attachment: MIME type, w and h as width and height, size, and an optional
 * thumbnail given as details plus a URL or encrypted file.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

/**
 * size is an Int here, so it holds at most 2147483647, while FileInfo and VideoInfo use Long.
 */
@JsonClass(generateAdapter = true)
data class ImageInfo(
    @Json(name = "mimetype") @JvmField val mimeType: String?,
    @Json(name = "w") @JvmField val width: Int = 0,
    @Json(name = "h") @JvmField val height: Int = 0,
    @Json(name = "size") @JvmField val size: Int = 0,
    @Json(name = "thumbnail_info") @JvmField val thumbnailInfo: ThumbnailInfo? = null,
    @Json(name = "thumbnail_url") @JvmField val thumbnailUrl: String? = null,
    @Json(name = "thumbnail_file") @JvmField val thumbnailFile: EncryptedFileInfo? = null
)
