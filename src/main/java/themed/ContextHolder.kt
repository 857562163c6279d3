package themed

import android.content.Context

/**
 * Holds the app's context. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class ContextHolder(private val context: Context)
