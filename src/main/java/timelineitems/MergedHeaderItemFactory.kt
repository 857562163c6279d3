package timelineitems

import app.avatar.AvatarRenderer
import app.session.ActiveSessionHolder

/**
 * Builds the timeline items that merge a run of notices. The chat object graph builds it; its
 * members come with the code that calls them.
 */
class MergedHeaderItemFactory(
    private val session: ActiveSessionHolder,
    private val avatarRenderer: AvatarRenderer,
)
