package typing

import app.util.resources.ResourceStrings

/**
 * Tells who is typing. The chat object graph builds it; its members come with the code that calls
 * them.
 */
class TypingHelper(private val stringProvider: ResourceStrings)
