package app.alerter

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference

class Alerter private constructor() {

    /**
     * Return the Alert view of this Alerter.
     *
     * @return The Alert's layout, if already built.
     */
    lateinit var alert: Alert
        private set


    companion object {

        @JvmField
        var activityRef: WeakReference<Activity>? = null

        /**
         * Hides all of the Alert's that are active.
         * @param activity The Activity that will have its dialogs hidden.
         */
        @JvmStatic
        fun hideAlerts(activity: Activity) {
            val decorView = activity.window?.decorView
            // Without a window or a ViewGroup decor view, nothing is hidden.
            val parent = decorView as? ViewGroup
            parent?.let {
                for (i in 0..it.childCount) {
                    val alert = it.getChildAt(i) as? Alert
                    // Only alerts still attached to a window are faded out.
                    if (alert?.windowToken != null) {
                        val animation = ViewCompat.animate(alert)
                        animation.alpha(0f)
                        // Once faded out, the alert is taken off its parent and its hide listener told
                        animation.withEndAction(AlertRemover(alert))
                    }
                }
            }
        }

        /**
         * Creates an Alerter, hiding the alerts already shown in the Activity.
         *
         * @param activity The Activity to send the Alert to.
         * @param style The style passed on to the Alert.
         */
        @JvmStatic
        fun show(activity: Activity?, style: Int): Alerter {
            // A null activity fails fast instead of yielding an alerter without an alert.
            if (activity == null) {
                throw IllegalArgumentException("Activity cannot be null!")
            } else {
                val alerter = Alerter()
                // Older alerts are hidden before the new activity reference replaces the previous
                // one.
                Alerter.hideAlerts(activity)
                // Held weakly so the shared reference does not keep the activity alive.
                activityRef = WeakReference(activity)
                alerter.alert = Alert(activity, style)
                activity.window.decorView.post(AlertAttacher(alerter))
                return alerter
            }
        }
    }
}
