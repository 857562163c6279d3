package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json

/** The content of an image message (`m.image`): its text, its picture's address and details. */
data class MessageImageContent(
    @Json(name = "msgtype") @JvmField val msgType: String,
    @Json(name = "body") @JvmField val body: String,
    @Json(name = "info") @JvmField val imageInfo: ImageInfo? = null,
    @Json(name = "url") @JvmField val url: String? = null
)
