package timelineitems

import app.message.render.HtmlRenderer
import app.util.resources.ResourceStrings
import org.talvalor.chat.features.media.ImageContentRenderer

/**
 * Builds the timeline items of messages. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class MessageItemFactory(
    private val htmlRenderer: HtmlRenderer,
    private val imageContentRenderer: ImageContentRenderer,
    private val stringProvider: ResourceStrings,
)
