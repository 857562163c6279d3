package resources

import app.util.resources.ResourceStrings

/**
 * Puts errors into words. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class ErrorFormatter(private val stringProvider: ResourceStrings)
