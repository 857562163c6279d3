package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The users whose devices changed, and those who left, between two sync tokens.
 */
@JsonClass(generateAdapter = true)
data class KeyChangesResponse(
    @Json(name = "changed")
    @JvmField val changed: List<String>? = null,
    @Json(name = "left")
    @JvmField val left: List<String>? = null
)
