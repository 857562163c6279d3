/*
 * Holds the listener for the room quick-actions list and gives click handlers a static entry that
 * forwards a tapped action to it.
 */
package org.talvalor.chat.features.home.room.list.actions

import app.avatar.AvatarRenderer
import android.view.View
import app.util.resources.ResourceStrings
import quickactions.QuickActionItem

/**
 * Lists the quick actions on a room. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class RoomListQuickActionsEpoxyController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: ResourceStrings,
) {
    /** Hears which quick action was tapped. */
    var listener: ((QuickActionItem) -> Unit)? = null

    companion object {
        @JvmStatic
        fun onActionClicked(controller: RoomListQuickActionsEpoxyController, action: QuickActionItem, view: View) {
            // Only the action is forwarded; with no listener set, the tap is dropped.
            controller.listener?.invoke(action)
        }
    }
}
