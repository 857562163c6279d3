/*
 * Test helpers that render Epoxy models as real RecyclerView rows under Robolectric, so a test can
 * inspect bound child views. bindRows needs a running Robolectric test; find is a findViewById
 * that throws instead of returning null.
 */
package app.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Adds [models] through their own addTo in a real EpoxyController and lays the list out on an activity; gives its rows. */
fun bindRows(vararg models: EpoxyModel<*>): List<View> {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val controller = object : EpoxyController() {
        override fun buildModels() = models.forEach { it.addTo(this) }
    }
    val list = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = controller.adapter
    }
    activity.setContentView(list)
    controller.requestModelBuild()
    // Epoxy posts the model build rather than running it inline, so the paused main looper is
    // idled here to run the build and the adapter update before layout.
    shadowOf(Looper.getMainLooper()).idle()
    // A fixed 1080×1920 exact size gives the children real bounds; only rows laid out within it
    // become children, so rows past that height are not returned.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map { list.getChildAt(it)!! }
}

fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
