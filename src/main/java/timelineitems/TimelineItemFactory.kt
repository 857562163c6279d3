package timelineitems

import app.avatar.AvatarRenderer
import app.util.resources.ResourceStrings
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider
import org.talvalor.chat.features.home.room.detail.timeline.helper.MessageInformationDataFactory

/**
 * Builds the items of a timeline. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class TimelineItemFactory(
    private val avatarSizeProvider: AvatarSizeProvider,
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: ResourceStrings,
    private val messageInformationDataFactory: MessageInformationDataFactory,
)
