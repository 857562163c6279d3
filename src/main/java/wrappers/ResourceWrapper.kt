package wrappers

import android.content.res.Resources

/**
 * Wraps the app's resources. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class ResourceWrapper(private val resources: Resources)
