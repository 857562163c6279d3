/*
 * Models a notice message with the same fields as an emote: required msgtype and body, optional
 * format and formatted_body for marked-up text, and an optional relation and m.new_content map.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@JsonClass(generateAdapter = true)
data class MessageNoticeContent(
    @Json(name = "msgtype") @JvmField val msgType: String,
    @Json(name = "body") @JvmField val body: String,
    @Json(name = "format") @JvmField val format: String? = null,
    @Json(name = "formatted_body") @JvmField val formattedBody: String? = null,
    @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null
)
