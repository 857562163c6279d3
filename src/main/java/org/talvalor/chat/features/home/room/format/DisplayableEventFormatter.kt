package org.talvalor.chat.features.home.room.format

import app.theme.ColorProvider
import app.util.resources.ResourceStrings

/**
 * Puts a room's latest event into words for the room list. The chat object graph builds it; its
 * members come with the code that calls them.
 */
class DisplayableEventFormatter(
    private val stringProvider: ResourceStrings,
    private val colorProvider: ColorProvider,
)
