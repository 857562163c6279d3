package helper

import app.avatar.AvatarRenderer
import font.FontProvider
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider
import timeline.TimelineRepository

/**
 * Puts the avatars on the timeline of a room. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class AvatarHelper(
    private val avatarRenderer: AvatarRenderer,
    private val timelineRepository: TimelineRepository,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val fontProvider: FontProvider,
)
