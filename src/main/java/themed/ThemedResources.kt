package themed

import android.content.res.Resources

/**
 * The app's resources, for the theme. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class ThemedResources(private val resources: Resources)
