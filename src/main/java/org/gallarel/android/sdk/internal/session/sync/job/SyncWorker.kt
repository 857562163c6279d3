package org.gallarel.android.sdk.internal.session.sync.job

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The background sync's worker. Only its input, [Params], is used here: it is kept as JSON
 * through SyncWorker_ParamsJsonAdapter.
 */
class SyncWorker {
    /**
     * One sync request: a long poll of [timeout] ms, started after [delay] ms.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
        @JvmField @Json(name = "sessionId") val sessionId: String,
        @JvmField @Json(name = "timeout") val timeout: Long = 30_000L,
        @JvmField @Json(name = "delay") val delay: Long = 0L,
        @JvmField @Json(name = "periodic") val periodic: Boolean = false,
        @JvmField @Json(name = "lastFailureMessage") val lastFailureMessage: String? = null
    )
}
