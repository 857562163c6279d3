package org.prilerex.datasource.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The image of an onboarding page: a local resource name, a remote address, or both.
 */
@JsonClass(generateAdapter = true)
data class OnBoardingImage(
    @JvmField @Json(name = "local") val local: String? = null,
    @JvmField @Json(name = "remote") val remote: String? = null,
)
