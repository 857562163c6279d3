/*
 * Epoxy model for a loading row that inflates item_loading, binds the loadingText view, and on
 * each bind passes null to setTextOrHide for it.
 */
package app.chat.ui

import android.widget.TextView
import app.chat.epoxy.BaseEpoxyModel
import app.chat.util.setTextOrHide
import org.prilerex.R
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder

abstract class LoadingModel : BaseEpoxyModel<LoadingModel.LoadingHolder>() {
    override fun getDefaultLayout(): Int =
        R.layout.item_loading

    override fun bind(holder: LoadingHolder) {
        super.bind(holder)
        // The argument is always null, so this model never supplies a loading message.
        holder.textView.setTextOrHide(null)
    }

    class LoadingHolder : MerakiEpoxyHolder() {
        val textView by bind<TextView>(R.id.loadingText)
    }
}
