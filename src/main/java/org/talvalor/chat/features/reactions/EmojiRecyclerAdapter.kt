package org.talvalor.chat.features.reactions

import emoji.EmojiProvider

/**
 * Lists the emojis of the reaction picker. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class EmojiRecyclerAdapter(private val emojiProvider: EmojiProvider)
