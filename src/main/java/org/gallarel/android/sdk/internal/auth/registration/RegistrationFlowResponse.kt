package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.auth.data.InteractiveAuthenticationFlow

/**
 * The server's answer to a registration that needs more stages: the flows, the stages done,
 * the session and each stage's params.
 */
@JsonClass(generateAdapter = true)
data class RegistrationFlowResponse(
    @Json(name = "flows")
    @JvmField val flows: List<InteractiveAuthenticationFlow>? = null,
    @Json(name = "completed")
    @JvmField val completedStages: List<String>? = null,
    @Json(name = "session")
    @JvmField val session: String? = null,
    @Json(name = "params")
    @JvmField val params: Map<String, Any>? = null
)
