package app.alerter

import android.view.ViewGroup

/**
 * Attach the Alert layout to the current Activity. This method is executed on a Runnable.
 */
internal class AlertAttacher(private val alerter: Alerter) : Runnable {

    override fun run() {
        val activity = Alerter.activityRef?.get()

        // If the activity reference is unset or already collected, nothing gets attached.
        val parent: ViewGroup? = activity?.let { it.window.decorView as ViewGroup }
        parent?.addView(alerter.alert)
    }
}
