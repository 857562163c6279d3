package classes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.prilerex.datasource.network.model.Classes

/** A row of the live classes list; a tap hands its class on. */
class ClassesViewHolder(view: View, @JvmField val onClassClick: (Classes) -> Unit) : RecyclerView.ViewHolder(view)
