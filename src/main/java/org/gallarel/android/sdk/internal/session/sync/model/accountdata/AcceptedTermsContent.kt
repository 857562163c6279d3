package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Account-data content: the terms URLs the user accepted.
 */
@JsonClass(generateAdapter = true)
data class AcceptedTermsContent(
    @JvmField @Json(name = "accepted") val acceptedTerms: List<String> = emptyList()
)
