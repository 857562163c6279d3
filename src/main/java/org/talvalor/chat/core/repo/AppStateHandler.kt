package org.talvalor.chat.core.repo

import app.session.ActiveSessionHolder
import room.RoomSummary

/**
 * Follows the state of the app's rooms and groups. The chat object graph builds it; its members
 * come with the code that calls them.
 */
class AppStateHandler(private val session: ActiveSessionHolder) {
    /** The order of the room list. */
    @JvmField
    val roomComparator: Comparator<RoomSummary> = compareBy { it.displayName }

    /** The rooms of the session, as they last came. */
    @JvmField
    val dataSource = sl.a_2()
}
