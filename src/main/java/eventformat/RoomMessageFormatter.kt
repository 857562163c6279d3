package eventformat

import app.util.resources.ResourceStrings

/**
 * Puts the messages of a room into words. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class RoomMessageFormatter(private val stringProvider: ResourceStrings)
