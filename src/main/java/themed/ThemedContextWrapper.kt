package themed

import android.view.ContextThemeWrapper

/**
 * Holds the app's context in the app's theme. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class ThemedContextWrapper(private val contextThemeWrapper: ContextThemeWrapper)
