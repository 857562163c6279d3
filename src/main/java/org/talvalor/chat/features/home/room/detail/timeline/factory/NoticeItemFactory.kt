package org.talvalor.chat.features.home.room.detail.timeline.factory

import app.avatar.AvatarRenderer
import notices.NoticeSettings
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider
import org.talvalor.chat.features.home.room.detail.timeline.helper.MessageInformationDataFactory

/**
 * Builds the timeline items of notices. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class NoticeItemFactory(
    private val noticeSettings: NoticeSettings,
    private val avatarRenderer: AvatarRenderer,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val messageInformationDataFactory: MessageInformationDataFactory,
)
