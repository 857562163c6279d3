/*
 * bind rebuilds the row from scratch on every call, with one equal-width TextView per entry of
 * texts. Each slot's selected state and background come from the entry at the same index of
 * selecteds, and its click listener is given this model and that index.
 */
package app.bottomsheet.items

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chat.epoxy.BaseEpoxyModel
import org.prilerex.R
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder

/**
 * The row of quick reactions: one slot per text, the user's own reactions marked; a tap on a slot
 * reports the reaction and whether it is to be added.
 */
abstract class BaseQuickReactionsItem : BaseEpoxyModel<BaseQuickReactionsItem.QuickReactionsHolder>() {

    /** The emoji font source the sheet hands in; the row compares it but draws with the view's font. */
    @JvmField var fontProvider: Any? = null
    @JvmField var texts: List<String>? = null
    /**
     * Runs parallel to texts by index; missing or null entries count as not selected.
     */
    @JvmField var selecteds: List<Boolean>? = null
    @JvmField var listener: QuickReactionListener? = null

    override fun getDefaultLayout(): Int = R.layout.item_bottom_sheet_quick_reactions

    override fun bind(holder: QuickReactionsHolder) {
        super.bind(holder)
        val container = holder.container
        // A recycled holder still holds the previous model's slots.
        container.removeAllViews()
        // A null texts list leaves the row empty. Width 0 with weight 1 splits the row equally, so
        // four slots get a quarter each.
        texts.orEmpty().forEachIndexed { i, text ->
            container.addView(TextView(container.context).apply {
                this.text = text
                val selected = selecteds?.getOrNull(i) == true
                isSelected = selected
                setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.reaction_selected_background else R.color.reaction_background))
                setOnClickListener(QuickReactionClickListener(this@BaseQuickReactionsItem, i))
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    interface QuickReactionListener {
        fun onReactionClicked(reaction: String, add: Boolean)
    }

    class QuickReactionsHolder : MerakiEpoxyHolder() {
        val container by bind<LinearLayout>(R.id.quickReactionsContainer)
    }
}
