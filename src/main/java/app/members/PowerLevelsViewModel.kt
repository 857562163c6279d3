package app.members

import app.session.ActiveSessionHolder
import org.talvalor.commonui.platform.BaseViewModel

/** What the signed-in user may do to a room's members. */
data class PowerLevelsState(val canInvite: Boolean = false, val canRevokeThreePidInvite: Boolean = false)

/** Follows a room's power levels for the signed-in user. */
class PowerLevelsViewModel(@JvmField val session: ActiveSessionHolder) : BaseViewModel<PowerLevelsState, Unit>(PowerLevelsState())
