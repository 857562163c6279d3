package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The m.relates_to block of a message: a relation type and target event, a reply, or a poll option. */
@JsonClass(generateAdapter = true)
data class RelationDefaultContent(
    @Json(name = "rel_type") @JvmField val type: String?,
    @Json(name = "event_id") @JvmField val eventId: String?,
    @Json(name = "m.in_reply_to") @JvmField val inReplyTo: ReplyToContent? = null,
    @Json(name = "option") @JvmField val option: Int? = null
)
