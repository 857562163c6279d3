package org.prilerex.datasource.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The learning backend's answer to a sign-in. Only isFirstTime has a default: room_id clears no
 * mask bit in the adapter.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @JvmField @Json(name = "token") val token: String,
    @JvmField @Json(name = "user") val user: User,
    @JvmField @Json(name = "room_id") val roomId: String?,
    @JvmField @Json(name = "is_first_time") val isFirstTime: Boolean = false,
) {
    /**
     * The signed-in user. Nothing in the app reads its keys yet, so they are kept as they come.
     */
    @JsonClass(generateAdapter = true)
    data class User(val fields: Map<String, Any?>)
}
