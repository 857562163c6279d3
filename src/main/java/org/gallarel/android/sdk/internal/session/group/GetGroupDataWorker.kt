/*
 * Only the nested Params is defined, and the outer class holds nothing.
 */
package org.gallarel.android.sdk.internal.session.group

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The worker that fetches the groups' data. Only its input, [Params], is used here: it is kept
 * as JSON through GetGroupDataWorker_ParamsJsonAdapter.
 */
class GetGroupDataWorker {
    /**
     * The JSON keys are the property names. A missing sessionId fails parsing, and a missing
     * lastFailureMessage defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
        @JvmField @Json(name = "sessionId") val sessionId: String,
        @JvmField @Json(name = "lastFailureMessage") val lastFailureMessage: String? = null
    )
}
