package org.gallarel.android.sdk.internal.session.integrationmanager

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Account-data content: the widgets the user allowed, by widget id, and the native ones by type and domain.
 */
@JsonClass(generateAdapter = true)
data class AllowedWidgetsContent(
    @JvmField @Json(name = "widgets") val widgets: Map<String, Boolean> = emptyMap(),
    @JvmField @Json(name = "native_widgets") val nativeWidgets: Map<String, Map<String, Boolean>> = emptyMap()
)
