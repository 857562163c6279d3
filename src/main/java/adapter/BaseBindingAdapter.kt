/*
 * The holder keeps the binding, whose root view is the row. ListAdapter diffs the submitted lists
 * with the subclass's callback, then makes and fills rows through the two abstract hooks.
 */
package adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A list whose rows are data-bound: a subclass makes a row's binding and binds an item to it. */
abstract class BaseBindingAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseBindingAdapter.BindingViewHolder>(diffCallback) {

    class BindingViewHolder(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun bind(holder: BindingViewHolder, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bind(holder, getItem(position))
        // Runs the bindings now instead of at the next frame, so the row is laid out with its new
        // item.
        holder.binding.executePendingBindings()
    }
}
