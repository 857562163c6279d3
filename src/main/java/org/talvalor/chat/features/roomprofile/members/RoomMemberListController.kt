package org.talvalor.chat.features.roomprofile.members

import app.avatar.AvatarRenderer
import app.util.resources.ResourceStrings
import members.RoomMemberActions
import settings.ChatSettings

/**
 * Lists the members of a room. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class RoomMemberListController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: ResourceStrings,
    private val roomMemberActions: RoomMemberActions,
    private val chatSettings: ChatSettings,
)
