package learn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.files.ItemClickHandler
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPathwayBindingImpl
import org.prilerex.R
import org.talvalor.learn.courses.db.models.Pathway

/** The pathways to choose from, one item_pathway row each; a tap hands the row's pathway on. */
class PathwayAdapter(@JvmField val onPathwayClick: (Pathway) -> Unit) : ListAdapter<Pathway, PathwayAdapter.Holder>(SamePathway) {

    class Holder(val binding: ItemPathwayBindingImpl) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pathway, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val pathway = getItem(position)
        holder.binding.pathwayName.text = pathway.name
        holder.binding.pathwayDescription.text = pathway.description
        holder.itemView.setOnClickListener(ItemClickHandler(this, pathway))
    }

    private object SamePathway : DiffUtil.ItemCallback<Pathway>() {
        override fun areItemsTheSame(oldItem: Pathway, newItem: Pathway) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Pathway, newItem: Pathway) = oldItem == newItem
    }
}
