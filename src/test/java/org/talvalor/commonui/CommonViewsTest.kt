/*
 * Exercises shared views and helpers inside a plain AppCompatActivity that has been through setup.
 * Each view is built in code with a null attribute set and checked through the texts, callbacks or
 * drawable state it exposes. The lifecycle test pauses the same controller. The alert test counts
 * Alert children of the decor view, which is where Alerter puts the alert.
 */
package org.talvalor.commonui

import android.app.Dialog
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.alerter.Alert
import app.alerter.Alerter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.prilerex.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talvalor.commonui.platform.CheckableView
import org.talvalor.commonui.platform.DialogDismissLifecycleObserver
import org.talvalor.commonui.views.EmptyStateView
import org.talvalor.commonui.views.JumpToReadMarkerView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonViewsTest {

    /**
     * The controller is kept so that a test can move the activity's lifecycle on, as the pause
     * test does.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Counts only direct children of the decor view.
     */
    private fun alerts() = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).count { decor.getChildAt(it) is Alert }
    }

    @Test
    fun emptyStateViewShowsTheTextsOfItsState() {
        val view = EmptyStateView(activity, null)
        val title = view.findViewById<TextView>(R.id.emptyStateTitle)!!
        // Before any setState call, the view shows the no-content title.
        assertEquals(activity.getString(R.string.empty_state_no_content_title), title.text.toString())
        view.setState(EmptyStateView.State.ERROR)
        assertEquals(activity.getString(R.string.empty_state_error_title), title.text.toString())
        assertEquals(activity.getString(R.string.empty_state_error_description), view.findViewById<TextView>(R.id.emptyStateDescription)!!.text.toString())
    }

    @Test
    fun jumpToReadMarkerBannerReportsJumpAndClose() {
        val calls = mutableListOf<String>()
        val view = JumpToReadMarkerView(activity, null)
        view.setCallback(object : JumpToReadMarkerView.JumpToReadMarkerCallback {
            override fun onJumpClicked() { calls += "jump" }
            override fun onCloseClicked() { calls += "close" }
        })
        // The label raises jump and the separate close view raises close. The list records the
        // order, so swapped callbacks would not match.
        view.findViewById<TextView>(R.id.jumpToReadMarkerLabelView)!!.performClick()
        view.findViewById<android.view.View>(R.id.closeJumpToReadMarkerView)!!.performClick()
        assertEquals(listOf("jump", "close"), calls)
    }

    @Test
    fun checkableViewPutsCheckedIntoItsDrawableState() {
        val view = CheckableView(activity, null)
        // Each toggle flips the checked state, so state_checked appears after one toggle and is
        // gone after the second.
        view.toggle()
        assertTrue(view.drawableState.contains(android.R.attr.state_checked))
        view.toggle()
        assertFalse(view.drawableState.contains(android.R.attr.state_checked))
    }

    @Test
    fun dialogIsDismissedWhenItsScreenPauses() {
        val dialog = Dialog(activity)
        dialog.show()
        // The observer is added after show; pausing the controller is what dismisses the dialog.
        activity.lifecycle.addObserver(DialogDismissLifecycleObserver(dialog))
        controller.pause()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun alertIsShownOnTheActivityThenHidden() {
        var hidden = 0
        val alert = Alerter.show(activity, 0).alert
        alert.onHideListener = object : Alert.OnHideAlertListener {
            override fun onHide() { hidden++ }
        }
        // The alert is added through the main looper, so it is counted only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, alerts())
        Alerter.hideAlerts(activity)
        // Hiding doesn't finish at once. The two-second idle lets it complete, after which the
        // alert is gone and onHide has run exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, alerts())
        assertEquals(1, hidden)
    }
}
