package eventformat

import app.session.ActiveSessionHolder
import app.util.resources.ResourceStrings

/**
 * Puts the notices of a room (joins, name changes, ...) into words. The chat object graph builds
 * it; its members come with the code that calls them.
 */
class NoticeEventFormatter(
    private val session: ActiveSessionHolder,
    private val stringProvider: ResourceStrings,
)
