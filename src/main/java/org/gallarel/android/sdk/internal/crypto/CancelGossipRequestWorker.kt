/*
 * Groups the input for cancelling a gossip request: Params names the session, the request and a
 * map of recipients, and may keep the last failure message.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass

/**
 * Holds the input of the worker that cancels a gossip request (the worker itself is not in this
 * code).
 */
class CancelGossipRequestWorker {

    @JsonClass(generateAdapter = true)
    data class Params(
        @JvmField val sessionId: String,
        @JvmField val requestId: String,
        @JvmField val recipients: Map<String, List<String>>,
        @JvmField val lastFailureMessage: String? = null
    )
}
