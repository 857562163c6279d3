package actions

import app.util.resources.ResourceStrings

/**
 * Builds the rows of the sheet of actions on a message. The chat object graph builds it; its
 * members come with the code that calls them.
 */
class MessageActionItemFactory(private val stringProvider: ResourceStrings)
