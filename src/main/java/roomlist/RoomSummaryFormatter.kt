package roomlist

import app.avatar.AvatarRenderer
import messages.MessageSettings
import org.talvalor.chat.core.date.SaralDateFormatter
import org.talvalor.chat.features.home.room.format.DisplayableEventFormatter

/**
 * Formats a room in the room list. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class RoomSummaryFormatter(
    private val displayableEventFormatter: DisplayableEventFormatter,
    private val dateFormatter: SaralDateFormatter,
    private val avatarRenderer: AvatarRenderer,
    private val messageSettings: MessageSettings,
)
