/*
 * Models a location message. geo_uri is required alongside msgtype and body, so content without it
 * fails to parse. info can add a preview image through LocationInfo, and relation and
 * m.new_content are optional.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@JsonClass(generateAdapter = true)
data class MessageLocationContent(
    @Json(name = "msgtype") @JvmField val msgType: String,
    @Json(name = "body") @JvmField val body: String,
    @Json(name = "geo_uri") @JvmField val geoUri: String,
    @Json(name = "info") @JvmField val locationInfo: LocationInfo? = null,
    @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null
)
