package preferences

import android.content.Context

/**
 * The chat's preferences on the device. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class ChatPreferences(private val context: Context)
