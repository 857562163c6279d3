package dateformat

import android.content.Context

/**
 * Formats dates. The chat object graph builds it; its members come with the code that calls them.
 */
class DateFormatter(private val context: Context)
