/*
 * Carries whether guests may join, read from guest_access into GuestAccess; it is null when
 * absent.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomGuestAccessContent(
    @Json(name = "guest_access") @JvmField val guestAccess: GuestAccess? = null
)
