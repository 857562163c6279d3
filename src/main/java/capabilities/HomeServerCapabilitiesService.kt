package capabilities

import app.session.ActiveSessionHolder

/**
 * What the chat server of the session can do. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class HomeServerCapabilitiesService(private val session: ActiveSessionHolder)
