/*
 * Gives every item the same offsets whatever its position, so neighbouring items end up twice
 * verticalSpace apart.
 */
package common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [verticalSpace] pixels above and below each item and [horizontalSpace] at its sides. */
class SpaceItemDecoration(private val verticalSpace: Int, private val horizontalSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The order is left, top, right, bottom. For example, (8, 4) gives 4 at the sides and 8
        // above and below.
        outRect.set(horizontalSpace, verticalSpace, horizontalSpace, verticalSpace)
    }
}
