package timelineitems

import app.session.ActiveSessionHolder
import app.util.resources.ResourceStrings
import org.talvalor.chat.features.home.room.detail.timeline.factory.NoticeItemFactory
import org.talvalor.chat.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import preferences.ChatPreferences
import timeline.NoticeItemBinder
import timelinestate.TimelineStateProvider

/**
 * Builds all the items of a timeline. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class TimelineItemsFactory(
    private val timelineStateProvider: TimelineStateProvider,
    private val noticeItemBinder: NoticeItemBinder,
    private val chatPreferences: ChatPreferences,
    private val stringProvider: ResourceStrings,
    private val session: ActiveSessionHolder,
    private val messageInformationDataFactory: MessageInformationDataFactory,
    private val noticeItemFactory: NoticeItemFactory,
)
