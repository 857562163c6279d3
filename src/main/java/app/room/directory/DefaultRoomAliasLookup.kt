/*
 * Sends one request that adds an alias to a room, through RoomApi wrapped in a Request bound to
 * the optional event bus.
 */
package app.room.directory

import org.gallarel.android.sdk.internal.network.Request
import org.gallarel.android.sdk.internal.session.room.alias.AddRoomAliasBody
import org.greenrobot.eventbus.EventBus
import room.RoomApi

/** Points a new alias at a room on the chat server; an alias already taken is refused there (409). */
class DefaultRoomAliasLookup(private val roomApi: RoomApi, private val eventBus: EventBus?) : RoomAliasLookup {

    override suspend fun execute(params: RoomAliasLookup.LookupParams) {
        val request = Request<Unit>(eventBus)
        request.apiCall = roomApi.addRoomAlias(params.roomAlias, AddRoomAliasBody(params.roomId))
        // Nothing is caught here, so any failure from execute, including a refused alias, reaches
        // the caller.
        request.execute()
    }
}
