package chatstate

import app.session.ActiveSessionHolder
import state.ChatStateSource

/**
 * The chat's state, from its store and the session. The chat object graph builds it; its members
 * come with the code that calls them.
 */
class ChatStateManager(
    private val store: ChatStateStore,
    private val session: ActiveSessionHolder,
) : ChatStateSource
