package org.talvalor.chat.features.reactions

import app.util.resources.ResourceStrings
import font.FontProvider

/**
 * Lists the emojis a search finds. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class EmojiSearchResultController(
    private val stringProvider: ResourceStrings,
    private val fontProvider: FontProvider,
)
