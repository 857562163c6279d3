package textspan

import app.theme.ColorProvider

/**
 * Builds the spans of links. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class LinkSpanFactory(private val colorProvider: ColorProvider)
