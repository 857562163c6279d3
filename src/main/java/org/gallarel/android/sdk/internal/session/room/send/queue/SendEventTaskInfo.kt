package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A queued event send, kept by the send queue.
 */
@JsonClass(generateAdapter = true)
data class SendEventTaskInfo(
    @JvmField @Json(name = "type") val type: String = "SEND_EVENT",
    @JvmField @Json(name = "localEchoId") val localEchoId: String,
    @JvmField @Json(name = "encrypt") val encrypt: Boolean?,
    @JvmField @Json(name = "order") val order: Int
)
