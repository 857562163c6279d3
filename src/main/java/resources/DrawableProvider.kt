package resources

import android.content.Context

/**
 * Gives the app's drawables. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class DrawableProvider(private val context: Context)
