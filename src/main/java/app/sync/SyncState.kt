/*
 * Sealed sync states; only Running carries data, an afterPause flag, others are singletons.
 */
package app.sync

sealed class SyncState {

    object Idle : SyncState()
    object Starting : SyncState()
    object Syncing : SyncState()
    object Paused : SyncState()
    data class Running(val afterPause: Boolean) : SyncState()
    object Stopped : SyncState()
    object Failed : SyncState()
}
