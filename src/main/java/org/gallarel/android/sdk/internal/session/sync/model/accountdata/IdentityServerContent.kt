package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Account-data content: the identity server the user chose.
 */
@JsonClass(generateAdapter = true)
data class IdentityServerContent(
    @JvmField @Json(name = "base_url") val baseUrl: String? = null
)
