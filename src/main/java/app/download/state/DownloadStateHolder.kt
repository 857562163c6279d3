/*
 * Holds one download state: idle, downloading with total and current byte counts, completed, or
 * waiting on a Confirmation.
 */
package app.download.state

import app.download.core.Confirmation
import app.download.state.DownloadStateHolder.State as DownloadState

class DownloadStateHolder(val state: DownloadState) {
    sealed class State {
        object Idle : State()
        data class Downloading(val totalBytes: Long, val currentBytes: Long) : State()
        object Completed : State()
        data class RequiresConfirmation(val state: Confirmation) : State()
    }
}
