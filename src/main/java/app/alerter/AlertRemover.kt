/*
 * Runnable that detaches an Alert from its parent ViewGroup, then calls its hide listener;
 * failures are logged, not thrown.
 */
package app.alerter

import android.util.Log
import android.view.ViewGroup

/**
 * Remove the Alert View from its parent.
 */
internal class AlertRemover(private val alert: Alert) : Runnable {

    override fun run() {
        try {
            if (alert.parent != null) {
                try {
                    (alert.parent as ViewGroup).removeView(alert)
                    // Called only after removeView succeeds, so a failed detach never notifies the
                    // listener.
                    alert.onHideListener?.onHide()
                } catch (e: Exception) {
                    Log.e(AlertRemover::class.java.simpleName, "Cannot remove from parent layout")
                }

            }
        } catch (e: Exception) {
            Log.e(AlertRemover::class.java.simpleName, Log.getStackTraceString(e))
        }

    }
}
