/*
 * Shows pathways in a list through BaseBindingAdapter. createBinding inflates item_pathway for
 * each row, and bind fills in the name and description and attaches the click. SamePathway lets
 * DiffUtil match rows by id and redraw them when they differ.
 */
package learn

import adapter.BaseBindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.files.ItemClickHandler
import androidx.recyclerview.widget.DiffUtil
import databinding.ItemPathwayBindingImpl
import org.prilerex.R
import org.talvalor.learn.courses.db.models.Pathway

/** The pathways to choose from, one item_pathway row each; a tap hands the row's pathway on. */
class PathwayAdapter(@JvmField val onPathwayClick: (Pathway) -> Unit) : BaseBindingAdapter<Pathway>(SamePathway) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemPathwayBindingImpl =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pathway, parent, false)

    override fun bind(holder: BindingViewHolder, item: Pathway) {
        // The cast assumes the holder's binding came from createBinding above.
        val binding = holder.binding as ItemPathwayBindingImpl
        binding.pathwayName.text = item.name
        binding.pathwayDescription.text = item.description
        // A new listener is set on every bind, so a recycled row reports the pathway it now shows.
        holder.itemView.setOnClickListener(ItemClickHandler(this, item))
    }

    private object SamePathway : DiffUtil.ItemCallback<Pathway>() {
        /**
         * Rows with the same id count as the same row even if the name changed. areContentsTheSame
         * then uses equals to decide whether the row is redrawn.
         */
        override fun areItemsTheSame(oldItem: Pathway, newItem: Pathway) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Pathway, newItem: Pathway) = oldItem == newItem
    }
}
