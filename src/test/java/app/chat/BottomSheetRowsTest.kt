/*
 * Robolectric tests that bind bottom-sheet items to real views and check the shown text, the
 * visibility, and the callbacks that clicks fire.
 */
package app.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.bottomsheet.items.ActionItem
import app.bottomsheet.items.BaseQuickReactionsItem
import app.bottomsheet.items.QuickReactionsItem
import app.bottomsheet.items.RoomPreviewItem
import app.avatar.AvatarRenderer
import gi.MatrixItem
import app.bottomsheet.items.SendStateItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.prilerex.R
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android framework on the JVM, so views can be inflated and clicked
 * without a device.
 */
@RunWith(RobolectricTestRunner::class)
class BottomSheetRowsTest {

    @Test
    fun actionRowShowsItsTitleAndReportsTheClick() {
        var clicked = 0
        val item = ActionItem()
        // Being selected makes the selected marker visible; with no expansion set, the expand view
        // stays gone.
        item.setTitle("Copy").setIconRes(android.R.drawable.ic_menu_edit).setSelected(true).setListener { clicked++ }
        val row = bindRows(item)[0]
        assertEquals("Copy", row.find<TextView>(R.id.actionTitle).text.toString())
        assertEquals(View.VISIBLE, row.find<View>(R.id.actionSelected).visibility)
        assertEquals(View.GONE, row.find<View>(R.id.actionExpand).visibility)
        // A click on the row itself reaches the listener exactly once.
        row.performClick()
        assertEquals(1, clicked)
    }

    @Test
    fun quickReactionTapReportsTheReactionAndWhetherItAdds() {
        val calls = mutableListOf<Pair<String, Boolean>>()
        val item = QuickReactionsItem()
        item.id("quick")
        item.texts = listOf("👍", "🎉")
        // The first reaction is already chosen; the second is not.
        item.selecteds = listOf(true, false)
        item.listener = object : BaseQuickReactionsItem.QuickReactionListener {
            override fun onReactionClicked(reaction: String, add: Boolean) { calls += reaction to add }
        }
        val slots = bindRows(item)[0].find<LinearLayout>(R.id.quickReactionsContainer)
        // There is one slot per reaction text.
        assertEquals(2, slots.childCount)
        slots.getChildAt(0)!!.performClick()
        slots.getChildAt(1).performClick()
        // Tapping the chosen 👍 reports add as false, and the unchosen 🎉 reports true.
        assertEquals(listOf("👍" to false, "🎉" to true), calls)
    }

    @Test
    fun sendStateRowShowsProgressAndText() {
        val item = SendStateItem()
        item.id("state")
        // The progress view follows showProgress, and the text is shown as given.
        item.showProgress = true
        item.text = "Sending…"
        val row = bindRows(item)[0]
        assertEquals(View.VISIBLE, row.find<View>(R.id.sendStateProgress).visibility)
        assertEquals("Sending…", row.find<TextView>(R.id.sendStateText).text.toString())
    }

    @Test
    fun roomPreviewShowsItsTitleAndRunsItsActions() {
        val actions = mutableListOf<String>()
        val item = RoomPreviewItem()
        item.setTitle("Study group").setAvatarRenderer(AvatarRenderer()).setMatrixItem(MatrixItem("!room:hs")).setFavorite(true)
            .setOnClickAction { actions += "open" }.setOnLongClickAction { actions += "menu" }
        val row = bindRows(item)[0]
        assertEquals("Study group", row.find<TextView>(R.id.roomPreviewName).text.toString())
        row.performClick()
        // The click and the long click each run their own action, in that order.
        row.performLongClick()
        assertEquals(listOf("open", "menu"), actions)
    }
}
