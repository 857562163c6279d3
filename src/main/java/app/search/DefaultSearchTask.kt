/*
 * Builds a room event search body from the task params and sends it through SearchApi in a Request
 * tied to the optional event bus. It then copies the room events part of the reply into a
 * SearchResult.
 */
package app.search

import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.internal.network.Request
import org.gallarel.android.sdk.internal.session.filter.RoomEventFilter
import org.gallarel.android.sdk.internal.session.search.request.SearchRequestBody
import org.gallarel.android.sdk.internal.session.search.response.SearchResponse
import org.greenrobot.eventbus.EventBus

/** Searches one room's messages on the chat server, a page at a time, each hit with its context. */
class DefaultSearchTask(private val searchApi: SearchApi, private val eventBus: EventBus?) : SearchTask {

    override suspend fun execute(params: SearchTask.Params): SearchResult {
        // An orderByRecent of true asks for "recent" order and false asks for "rank"; the filter
        // holds the single room id and the page limit.
        val body = SearchRequestBody(SearchRequestBody.Categories(SearchRequestBody.RoomEvents(
            params.searchTerm,
            if (params.orderByRecent) "recent" else "rank",
            RoomEventFilter(limit = params.limit, rooms = listOf(params.roomId)),
            SearchRequestBody.EventContext(params.beforeLimit, params.afterLimit, params.includeProfile))))
        val request = Request<SearchResponse>(eventBus)
        // nextBatch is passed through as given, so passing the nextBatch from the previous result
        // asks for the page after it.
        request.apiCall = searchApi.search(params.nextBatch, body)
        val roomEvents = request.execute().searchCategories.roomEvents
        // When the reply has no room events, all three result fields are null rather than an
        // error.
        return SearchResult(roomEvents?.nextBatch, roomEvents?.highlights, roomEvents?.results)
    }
}
