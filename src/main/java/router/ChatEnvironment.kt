package router

import android.content.Context

/**
 * The environment the chat runs in. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class ChatEnvironment(private val context: Context)
