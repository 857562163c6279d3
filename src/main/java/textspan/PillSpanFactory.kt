package textspan

import app.avatar.AvatarRenderer
import app.session.ActiveSessionHolder

/**
 * Builds the pills of users and rooms in a text. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class PillSpanFactory(
    private val avatarRenderer: AvatarRenderer,
    private val session: ActiveSessionHolder,
)
