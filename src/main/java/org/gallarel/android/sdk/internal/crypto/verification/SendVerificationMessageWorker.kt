/*
 * Only the nested Params record is defined, and the outer class is an empty holder.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import com.squareup.moshi.JsonClass

/**
 * Holds the input of the worker that sends a verification message (the worker itself is not in
 * this code).
 */
class SendVerificationMessageWorker {

    /**
     * Moshi generates the adapter, so parsing fails without sessionId and eventId, and
     * lastFailureMessage defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
        @JvmField val sessionId: String,
        @JvmField val eventId: String,
        @JvmField val lastFailureMessage: String? = null
    )
}
