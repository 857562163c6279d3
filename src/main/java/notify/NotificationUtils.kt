package notify

import android.content.Context

/**
 * Builds the chat's notifications. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class NotificationUtils(private val context: Context)
