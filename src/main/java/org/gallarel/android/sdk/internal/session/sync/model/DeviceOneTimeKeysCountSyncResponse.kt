package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How many one-time keys the server still holds for this device.
 */
@JsonClass(generateAdapter = true)
data class DeviceOneTimeKeysCountSyncResponse(
    @JvmField @Json(name = "signed_curve25519") val signedCurve25519: Int? = null
)
