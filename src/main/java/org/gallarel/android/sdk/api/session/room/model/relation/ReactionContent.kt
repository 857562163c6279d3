/*
 * Wraps a reaction's m.relates_to block, which is null when the event has none.
 */
package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionContent(
    @Json(name = "m.relates_to") @JvmField val relatesTo: ReactionInfo? = null
)
