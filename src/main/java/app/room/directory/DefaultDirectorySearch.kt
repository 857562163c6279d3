/*
 * Resolves a room alias to a room id through DirectoryApi. The call is wrapped in a Request tied
 * to the optional event bus, and the id comes back in an Optional.
 */
package app.room.directory

import app.common.Optional
import org.gallarel.android.sdk.internal.network.Request
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Finds the room an alias points at. No local room store is reachable from this task, so only a
 * search on the server can find one; an alias the server doesn't know (404) gives an empty result.
 */
class DefaultDirectorySearch(private val directoryApi: DirectoryApi, private val eventBus: EventBus?) : DirectorySearch {

    override suspend fun execute(params: DirectorySearch.SearchParams): Optional<String> {
        // When server search is off, the caller always gets an empty Optional and no network call
        // is made.
        if (!params.searchOnServer) {
            return Optional(null)
        }
        val request = Request<RoomAliasDescription>(eventBus)
        request.apiCall = directoryApi.getRoomIdByAlias(params.roomAlias)
        return try {
            Optional(request.execute().roomId)
        } catch (notFound: HttpException) {
            // Only a 404 becomes an empty result; any other HTTP status, such as 500, is rethrown
            // to the caller.
            if (notFound.code() != 404) throw notFound
            Optional(null)
        }
    }
}
