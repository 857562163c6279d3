/*
 * Models one entry of the public room directory. room_id is the only required field. The member
 * count defaults to 0 and the three flags to false. Names, aliases, topic and avatar default to
 * null. m.federate maps to isFederated.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An entry without room_id fails to parse, and with it the whole page that lists it.
 */
@JsonClass(generateAdapter = true)
data class PublicRoom(
    @Json(name = "aliases") @JvmField val aliases: List<String>? = null,
    @Json(name = "canonical_alias") @JvmField val canonicalAlias: String? = null,
    @Json(name = "name") @JvmField val name: String? = null,
    @Json(name = "num_joined_members") @JvmField val numJoinedMembers: Int = 0,
    @Json(name = "room_id") @JvmField val roomId: String,
    @Json(name = "topic") @JvmField val topic: String? = null,
    @Json(name = "world_readable") @JvmField val worldReadable: Boolean = false,
    @Json(name = "guest_can_join") @JvmField val guestCanJoin: Boolean = false,
    @Json(name = "avatar_url") @JvmField val avatarUrl: String? = null,
    @Json(name = "m.federate") @JvmField val isFederated: Boolean = false
)
