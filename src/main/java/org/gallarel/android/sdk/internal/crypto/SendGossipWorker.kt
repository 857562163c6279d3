/*
 * Only the nested Params record is defined, and the outer class has no members of its own.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.JsonClass

/**
 * Holds the input of the worker that sends a secret to a requesting device (the worker itself is
 * not in this code).
 */
class SendGossipWorker {

    /**
     * Moshi generates the adapter. A missing sessionId or secretValue fails parsing, while the
     * three request fields may be null and lastFailureMessage defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
        @JvmField val sessionId: String,
        @JvmField val secretValue: String,
        @JvmField val requestUserId: String?,
        @JvmField val requestDeviceId: String?,
        @JvmField val requestId: String?,
        @JvmField val lastFailureMessage: String? = null
    )
}
