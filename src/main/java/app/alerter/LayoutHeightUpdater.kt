/*
 * Animator listener that copies each animated Int into the given layout params' height and
 * reapplies them to the alert's view.
 */
package app.alerter

import android.animation.ValueAnimator
import android.view.ViewGroup

/**
 * Updates the height of the view.
 */
internal class LayoutHeightUpdater(private val alert: AlertContent, private val params: ViewGroup.LayoutParams) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        params.height = animator.animatedValue as Int
        alert.view.layoutParams = params

    }

}
