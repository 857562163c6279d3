/*
 * Offsets each course row by the spacing_3x dimension, which is read once in pixels.
 */
package courses

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.prilerex.R

/** Keeps the course rows apart from each other and from the screen's edges. */
class CourseItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = context.resources.getDimensionPixelSize(R.dimen.spacing_3x)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        // Only the first row gets space on top; later rows rely on the bottom space of the row
        // above, so rows are one space apart, not two.
        outRect.set(space, if (first) space else 0, space, space)
    }
}
