package timelineitems

import app.util.resources.ResourceStrings
import org.talvalor.chat.features.home.room.detail.timeline.factory.NoticeItemFactory
import preferences.ChatPreferences

/**
 * Builds the timeline items of notices, as the preferences say. The chat object graph builds it;
 * its members come with the code that calls them.
 */
class NoticeTimelineItemFactory(
    private val stringProvider: ResourceStrings,
    private val chatPreferences: ChatPreferences,
    private val noticeItemFactory: NoticeItemFactory,
)
