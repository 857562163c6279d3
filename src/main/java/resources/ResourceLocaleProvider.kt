package resources

import android.content.Context

/**
 * The locale of the app's resources. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class ResourceLocaleProvider(private val context: Context)
