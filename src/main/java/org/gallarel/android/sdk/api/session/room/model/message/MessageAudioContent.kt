/*
 * Models an audio message. msgtype and body are required, so content without them fails to parse.
 * The audio is found at url or, when encrypted, is described by file. relatesTo and the untyped
 * newContent map are optional.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo

@JsonClass(generateAdapter = true)
data class MessageAudioContent(
    @Json(name = "msgtype") @JvmField val msgType: String,
    @Json(name = "body") @JvmField val body: String,
    @Json(name = "info") @JvmField val audioInfo: AudioInfo? = null,
    @Json(name = "url") @JvmField val url: String? = null,
    @Json(name = "m.relates_to") @JvmField val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") @JvmField val newContent: Map<String, Any>? = null,
    @Json(name = "file") @JvmField val encryptedFileInfo: EncryptedFileInfo? = null
)
