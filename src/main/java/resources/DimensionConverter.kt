package resources

import android.content.Context

/**
 * Converts dimensions (dp, sp, px). The chat object graph builds it; its members come with the
 * code that calls them.
 */
class DimensionConverter(private val context: Context)
