package font

import android.content.Context

/**
 * Loads fonts. The chat object graph builds it; its members come with the code that calls them.
 */
class FontLoader(private val context: Context)
