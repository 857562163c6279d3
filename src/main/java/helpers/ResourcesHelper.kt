package helpers

import android.content.res.Resources

/**
 * Reads the app's resources. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class ResourcesHelper(private val resources: Resources)
