/*
 * Holds the id of the event a message replies to, which is null when absent.
 */
package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyToContent(
    @Json(name = "event_id") @JvmField val eventId: String? = null
)
