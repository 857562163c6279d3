package app.roomlist

import app.sync.SyncState
import org.talvalor.commonui.platform.BaseViewModel

/** The room list's state: how the session's sync stands. */
data class RoomListViewState(val syncState: SyncState = SyncState.Idle)

/** The room list, which follows the sync state. */
class RoomListBase : BaseViewModel<RoomListViewState, Unit>(RoomListViewState())
