package sharing

import android.content.Context

/**
 * Shares from the chat with other apps. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class ShareIntentHelper(private val context: Context)
