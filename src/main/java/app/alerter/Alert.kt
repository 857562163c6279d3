/*
 * Once attached, the banner measures itself, then animates from 0 up to the measured height.
 * LayoutHeightUpdater receives each animated value along with the layout params.
 */
package app.alerter

import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The banner that Alerter puts on top of an activity: a strip drawn by the given style, that
 * grows to its height once attached.
 */
class Alert(activity: Activity, style: Int) : FrameLayout(activity, null, 0, style), AlertContent {

    override val view: View
        get() = this

    var onHideListener: OnHideAlertListener? = null

    init {
        // Full parent width and content height, pinned to the top when the parent is a
        // FrameLayout.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Exact parent width and unbounded height, so measuredHeight becomes the content's natural
        // height at that width.
        measure(MeasureSpec.makeMeasureSpec((parent as View).width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        ValueAnimator.ofInt(0, measuredHeight).apply {
            addUpdateListener(LayoutHeightUpdater(this@Alert, layoutParams))
            start()
        }
    }

    interface OnHideAlertListener {
        fun onHide()
    }
}

/** The part of an alert whose height is animated. */
interface AlertContent {
    val view: View
}
