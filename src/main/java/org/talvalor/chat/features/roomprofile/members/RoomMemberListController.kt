/*
 * Routes taps on member-list rows to the screen. The static companion handlers receive the
 * controller from the caller and forward to its callback, passing on only the member or the event.
 */
package org.talvalor.chat.features.roomprofile.members

import app.avatar.AvatarRenderer
import android.view.View
import app.util.resources.ResourceStrings
import org.gallarel.android.sdk.api.session.events.model.Event
import room.RoomMemberSummary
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
) {
    /** Hears taps on a member, or on a pending invite's event. */
    interface Callback {
        fun onRoomMemberClicked(member: RoomMemberSummary)
        fun onThreePidInviteClicked(event: Event)
    }

    /**
     * Null until a screen sets it; while it is null, both static handlers drop taps silently.
     */
    var callback: Callback? = null

    companion object {
        /**
         * Handles a tap on a pending invite row and forwards its event as a third-party invite
         * click.
         */
        @JvmStatic
        fun onEventClicked(controller: RoomMemberListController, event: Event, view: View) {
            controller.callback?.onThreePidInviteClicked(event)
        }

        /**
         * Handles a tap on a member row and forwards only the member.
         */
        @JvmStatic
        fun onMemberClicked(controller: RoomMemberListController, member: RoomMemberSummary, view: View) {
            controller.callback?.onRoomMemberClicked(member)
        }
    }
}
