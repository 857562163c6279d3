package router

import android.content.Context
import chatsession.ChatSessionManager

/**
 * Leads to the chat's screens. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class ChatRouter(
    private val context: Context,
    private val contextProvider: ChatContextProvider,
    private val environment: ChatEnvironment,
    private val sessionManager: ChatSessionManager,
)
