package permalink

import app.session.ActiveSessionHolder

/**
 * Opens the chat's permanent links. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class PermalinkHandler(private val session: ActiveSessionHolder)
