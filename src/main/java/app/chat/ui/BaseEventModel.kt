/*
 * Extends the shared Epoxy base with two duties for each event row: a holder that finds its
 * clickable container by an id the subclass gives, and the reaction keys the row lists.
 */
package app.chat.ui

import android.view.View
import androidx.annotation.IdRes
import app.chat.epoxy.BaseEpoxyModel
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder

/** Epoxy model of a timeline event's row. */
abstract class BaseEventModel<H : BaseEventModel.BaseHolder> : BaseEpoxyModel<H>() {

    /** The keys of the events whose reactions this row shows. */
    abstract fun reactionKeys(): List<String>

    /** Holder whose [containerView] is the view with the id [bindingId], the part that takes clicks. */
    abstract class BaseHolder(@IdRes bindingId: Int) : MerakiEpoxyHolder() {
        val containerView by bind<View>(bindingId)
    }
}
