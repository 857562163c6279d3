package font

import android.content.Context

/**
 * Gives the font that draws emojis. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class EmojiCompatFontProvider(private val context: Context)
