package roomlist

import app.avatar.AvatarRenderer
import app.util.resources.ResourceStrings

/**
 * Builds the items of the room list. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class RoomSummaryItemFactory(
    private val roomSummaryFormatter: RoomSummaryFormatter,
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: ResourceStrings,
)
