package org.talvalor.chat.features.home.room.list.actions

import app.avatar.AvatarRenderer
import app.util.resources.ResourceStrings

/**
 * Lists the quick actions on a room. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class RoomListQuickActionsEpoxyController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: ResourceStrings,
)
