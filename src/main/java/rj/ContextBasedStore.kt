package rj

import android.content.Context

/**
 * A session store over the app's context. Its members come with the code that calls them.
 */
class ContextBasedStore(val context: Context)
