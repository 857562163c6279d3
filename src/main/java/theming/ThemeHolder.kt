package theming

import android.content.Context

/**
 * Holds the app's theme. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class ThemeHolder(private val context: Context)
