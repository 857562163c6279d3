package org.talvalor.chat.features.roomprofile

import app.util.resources.ResourceStrings
import settings.ChatSettings

/**
 * Lists the profile of a room. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class RoomProfileController(
    private val stringProvider: ResourceStrings,
    private val chatSettings: ChatSettings,
)
