package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A queued redaction, kept by the send queue.
 */
@JsonClass(generateAdapter = true)
data class RedactEventTaskInfo(
    @JvmField @Json(name = "type") val type: String = "REDACT_EVENT",
    @JvmField @Json(name = "redactionLocalEcho") val redactionLocalEcho: String?,
    @JvmField @Json(name = "order") val order: Int
)
