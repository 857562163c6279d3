package resolvers

import app.util.resources.ResourceStrings
import resolver.StringResolver

/**
 * Resolves the app's strings from its resources. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class ResourceStringResolver(private val stringProvider: ResourceStrings) : StringResolver
