package html

import app.theme.ColorProvider

/**
 * Turns the addresses in a message into links. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class HtmlLinkifier(private val colorProvider: ColorProvider)
