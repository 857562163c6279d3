package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/** Content of a room's power levels: the level each action needs and each user has. */
data class PowerLevelsContent(
    @Json(name = "invite") @JvmField val invite: Int = 50,
    @Json(name = "events_default") @JvmField val eventsDefault: Int = 0,
    @Json(name = "events") @JvmField val events: Map<String, Int> = emptyMap(),
    @Json(name = "users_default") @JvmField val usersDefault: Int = 0,
    @Json(name = "users") @JvmField val users: Map<String, Int> = emptyMap(),
    @Json(name = "state_default") @JvmField val stateDefault: Int = 50,
)
