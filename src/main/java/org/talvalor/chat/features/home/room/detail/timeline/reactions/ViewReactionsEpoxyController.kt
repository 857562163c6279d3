package org.talvalor.chat.features.home.room.detail.timeline.reactions

import app.util.resources.ResourceStrings
import font.ReactionFormatter

/**
 * Lists who reacted to a message. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class ViewReactionsEpoxyController(
    private val stringProvider: ResourceStrings,
    private val reactionFormatter: ReactionFormatter,
)
