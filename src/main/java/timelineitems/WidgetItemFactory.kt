package timelineitems

import app.util.resources.ResourceStrings

/**
 * Builds the timeline items of widgets. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class WidgetItemFactory(private val stringProvider: ResourceStrings)
