package org.gallarel.android.sdk.internal.session.integrationmanager

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data of an integration-manager widget: its API URL.
 */
@JsonClass(generateAdapter = true)
data class IntegrationManagerWidgetData(
    @JvmField @Json(name = "api_url") val apiUrl: String? = null
)
