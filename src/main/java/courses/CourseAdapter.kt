/*
 * BaseBindingAdapter takes each row's binding from createBinding and fills it through bind, while
 * SameCourse tells DiffUtil which rows match. A tap goes to an ItemClickHandler made from this
 * adapter and the row's item.
 */
package courses

import adapter.BaseBindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.files.ItemClickHandler
import androidx.recyclerview.widget.DiffUtil
import databinding.ItemCourseBindingImpl
import org.prilerex.R
import org.talvalor.learn.courses.db.models.Course

/** The courses of a pathway, one item_course row each; a tap hands the row's course on. */
class CourseAdapter(@JvmField val onCourseClick: (Course) -> Unit) : BaseBindingAdapter<CourseItem>(SameCourse) {

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemCourseBindingImpl =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_course, parent, false)

    override fun bind(holder: BindingViewHolder, item: CourseItem) {
        // The cast holds because createBinding here makes only ItemCourseBindingImpl.
        val binding = holder.binding as ItemCourseBindingImpl
        binding.courseName.text = item.course.name
        binding.courseDescription.text = item.course.shortDescription
        // Set on every bind, so a recycled row drops the listener for its old item.
        holder.itemView.setOnClickListener(ItemClickHandler(this, item))
    }

    private object SameCourse : DiffUtil.ItemCallback<CourseItem>() {
        /**
         * Rows match by course id, so an edited course is redrawn in place rather than removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItem: CourseItem, newItem: CourseItem) = oldItem.course.id == newItem.course.id
        override fun areContentsTheSame(oldItem: CourseItem, newItem: CourseItem) = oldItem == newItem
    }
}
