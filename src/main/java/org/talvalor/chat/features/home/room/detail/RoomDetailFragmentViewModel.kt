/*
 * Keeps a room timeline screen's state: a TimelineRepository created per view model and a typing
 * flag that only handle can change. The collaborators come in through the constructor, and only
 * session is exposed.
 */
package org.talvalor.chat.features.home.room.detail

import androidx.lifecycle.ViewModel
import app.roomdetail.ChatActions
import app.session.ActiveSessionHolder
import app.util.resources.ResourceStrings
import helper.TimelineStateHolder
import preferences.ChatPreferences
import room.RoomDetailState
import roomdetail.RoomDetailSettings
import sessiondata.SessionDataSource
import timeline.TimelineRepository

/**
 * The view model of a room's timeline. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class RoomDetailFragmentViewModel(
    private val initialState: RoomDetailState,
    private val sessionDataSource: SessionDataSource,
    private val chatPreferences: ChatPreferences,
    private val stringProvider: ResourceStrings,
    @JvmField val session: ActiveSessionHolder,
    private val timelineStateHolder: TimelineStateHolder,
    private val roomDetailSettings: RoomDetailSettings,
) : ViewModel() {
    /** The room's timeline, which the read marker is placed on. */
    @JvmField
    val timeline = TimelineRepository()

    /** Whether the user is typing in the composer. */
    var userTyping = false
        private set

    fun handle(action: ChatActions) {
        // Only UserTyping is acted on here. Its flag is stored as it comes, so a repeated true
        // changes nothing.
        when (action) {
            is ChatActions.UserTyping -> userTyping = action.isTyping
        }
    }
}
