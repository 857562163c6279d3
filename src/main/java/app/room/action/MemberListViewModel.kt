/*
 * Sorts room members by user id.
 */
package app.room.action

import room.RoomMemberSummary

/** The view model of a room's member list: the order of the members in each group. */
class MemberListViewModel {
    @JvmField
    val memberComparator: Comparator<RoomMemberSummary> = compareBy { it.userId }
}
