package courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.files.ItemClickHandler
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemCourseBindingImpl
import org.prilerex.R
import org.talvalor.learn.courses.db.models.Course

/** The courses of a pathway, one item_course row each; a tap hands the row's course on. */
class CourseAdapter(@JvmField val onCourseClick: (Course) -> Unit) : ListAdapter<CourseItem, CourseAdapter.Holder>(SameCourse) {

    class Holder(val binding: ItemCourseBindingImpl) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_course, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.courseName.text = item.course.name
        holder.binding.courseDescription.text = item.course.shortDescription
        holder.itemView.setOnClickListener(ItemClickHandler(this, item))
    }

    private object SameCourse : DiffUtil.ItemCallback<CourseItem>() {
        override fun areItemsTheSame(oldItem: CourseItem, newItem: CourseItem) = oldItem.course.id == newItem.course.id
        override fun areContentsTheSame(oldItem: CourseItem, newItem: CourseItem) = oldItem == newItem
    }
}
