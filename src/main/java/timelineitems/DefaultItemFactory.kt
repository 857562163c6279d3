package timelineitems

import app.util.resources.ResourceStrings

/**
 * Builds the timeline item of an event no other factory takes. The chat object graph builds it;
 * its members come with the code that calls them.
 */
class DefaultItemFactory(private val stringProvider: ResourceStrings)
