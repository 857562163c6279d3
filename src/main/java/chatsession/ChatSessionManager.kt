package chatsession

import app.session.ActiveSessionHolder
import app.util.resources.ResourceStrings
import sessiondata.SessionStore

/**
 * Manages the chat session: the holder of the open session and the stored one. The chat object
 * graph builds it; its members come with the code that calls them.
 */
class ChatSessionManager(
    private val session: ActiveSessionHolder,
    private val sessionStore: SessionStore,
    private val stringProvider: ResourceStrings,
)
