/*
 * Carries a key sent during in-room verification, tied through m.relates_to to another event; both
 * fields may be null.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@JsonClass(generateAdapter = true)
data class MessageVerificationKeyContent(
    @Json(name = "key") @JvmField val key: String? = null,
    @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent?
)
