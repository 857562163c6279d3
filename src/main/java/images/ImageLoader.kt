package images

import android.content.Context

/**
 * Loads images. The chat object graph builds it; its members come with the code that calls them.
 */
class ImageLoader(private val context: Context)
