package store

import session.SessionConfig
import sessiondata.SessionStore

/**
 * Keeps the chat session, as its configuration says. The chat object graph builds it; its members
 * come with the code that calls them.
 */
class ChatSessionStore(private val sessionConfig: SessionConfig) : SessionStore
