package router

import android.content.Context

/**
 * Gives the chat its context. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class ChatContextProvider(private val context: Context)
