package emoji

import android.content.Context

/**
 * The emojis the pickers offer. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class EmojiDataSource(private val context: Context) : EmojiProvider
