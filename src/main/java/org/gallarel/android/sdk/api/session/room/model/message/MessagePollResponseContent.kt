package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * An answer to a poll; the chosen option is in relatesTo.option. msgtype defaults to the app's own
 * msgtype for a poll answer.
 */
@JsonClass(generateAdapter = true)
data class MessagePollResponseContent(
    @Json(name = "msgtype") @JvmField val msgType: String = "org.gallarel.response",
    @Json(name = "body") @JvmField val body: String,
    @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null
)
