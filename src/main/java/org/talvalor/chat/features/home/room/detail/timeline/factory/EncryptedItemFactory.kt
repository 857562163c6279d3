package org.talvalor.chat.features.home.room.detail.timeline.factory

import app.session.ActiveSessionHolder
import app.util.resources.ResourceStrings

/**
 * Builds the timeline items of encrypted events. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class EncryptedItemFactory(
    private val stringProvider: ResourceStrings,
    private val session: ActiveSessionHolder,
)
