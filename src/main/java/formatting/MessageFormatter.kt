package formatting

import app.message.render.HtmlCompressor
import app.message.render.HtmlRenderer
import app.util.resources.ResourceStrings

/**
 * Formats the body of a message. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class MessageFormatter(
    private val htmlRenderer: HtmlRenderer,
    private val htmlCompressor: HtmlCompressor,
    private val stringProvider: ResourceStrings,
)
