package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body that updates a key-backup version.
 */
@JsonClass(generateAdapter = true)
data class UpdateKeysBackupVersionBody(
    @Json(name = "algorithm")
    @JvmField val algorithm: String,
    @Json(name = "auth_data")
    @JvmField val authData: Map<String, Any>,
    @Json(name = "version")
    @JvmField val version: String? = null
)
