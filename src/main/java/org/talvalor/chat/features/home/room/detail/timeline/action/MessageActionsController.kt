package org.talvalor.chat.features.home.room.detail.timeline.action

import app.avatar.AvatarRenderer
import app.util.resources.ResourceStrings
import font.FontProvider

/**
 * Lists the actions on a message. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class MessageActionsController(
    private val stringProvider: ResourceStrings,
    private val avatarRenderer: AvatarRenderer,
    private val fontProvider: FontProvider,
)
