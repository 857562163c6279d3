/*
 * Holds loaded events in a mutable list that callers fill; lookups scan it by event id and return
 * null for unknown ids.
 */
package timeline

/**
 * The events of the open room's timeline. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class TimelineRepository {
    /** The loaded events, newest first. */
    val events = mutableListOf<RoomEvent>()

    /** Whether older events remain to be loaded. */
    var hasMoreToLoad = false

    /** The id of a loaded event, or null when it isn't loaded. */
    fun getEventIdFor(eventId: String): String? = eventId.takeIf { indexOfEvent(it) != null }

    /**
     * indexOfFirst gives -1 when the id is absent, which becomes null; with ids [a, b], b gives 1.
     */
    fun indexOfEvent(eventId: String?): Int? = events.indexOfFirst { it.root.eventId == eventId }.takeIf { it >= 0 }

    fun canLoadMore() = hasMoreToLoad
}
