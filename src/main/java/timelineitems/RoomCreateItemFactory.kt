package timelineitems

import app.session.ActiveSessionHolder
import app.util.resources.ResourceStrings

/**
 * Builds the timeline item of a room's creation. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class RoomCreateItemFactory(
    private val stringProvider: ResourceStrings,
    private val session: ActiveSessionHolder,
)
