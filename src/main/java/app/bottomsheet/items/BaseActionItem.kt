/*
 * Epoxy sets the fields, then bind paints a reused row from all of them. Every view property is
 * set on each bind, so nothing lingers from the model the row showed before.
 */
package app.bottomsheet.items

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.chat.epoxy.BaseEpoxyModel
import org.prilerex.R
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder

/**
 * A bottom-sheet action row: icon and text (the title, else the text resource), drawn in the
 * destructive colour for destructive actions, a mark when selected, an arrow when it expands.
 */
abstract class BaseActionItem : BaseEpoxyModel<BaseActionItem.ActionHolder>() {

    /**
     * Drawable resource of the icon; it is tinted with the same colour as the text.
     */
    @JvmField var iconRes: Int = 0
    /**
     * Used only when title is null; 0 leaves the text empty.
     */
    @JvmField var textRes: Int = 0
    @JvmField var title: CharSequence? = null
    @JvmField var showExpand: Boolean = false
    @JvmField var expanded: Boolean = false
    @JvmField var selected: Boolean = false
    /**
     * Indents the row: the start padding is spacing_4x rather than spacing_2x.
     */
    @JvmField var subMenuItem: Boolean = false
    @JvmField var destructive: Boolean = false
    @JvmField var listener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.item_bottom_sheet_action

    override fun bind(holder: ActionHolder) {
        super.bind(holder)
        val context = holder.view.context
        // A null listener clears any handler the recycled view kept.
        holder.view.setOnClickListener(listener)
        val start = context.resources.getDimensionPixelSize(if (subMenuItem) R.dimen.spacing_4x else R.dimen.spacing_2x)
        // Only the start padding changes; the other sides keep the layout's values.
        holder.view.setPaddingRelative(start, holder.view.paddingTop, holder.view.paddingEnd, holder.view.paddingBottom)
        val color = ContextCompat.getColor(context, if (destructive) R.color.action_destructive else R.color.action_text)
        holder.icon.setImageResource(iconRes)
        ImageViewCompat.setImageTintList(holder.icon, ColorStateList.valueOf(color))
        holder.text.text = title ?: if (textRes != 0) context.getString(textRes) else null
        holder.text.setTextColor(color)
        holder.selectedMark.isVisible = selected
        holder.expandArrow.isVisible = showExpand
        // Turns the arrow round when expanded; the rotation is set even while the arrow is hidden,
        // so a recycled row never keeps an old one.
        holder.expandArrow.rotation = if (expanded) 180f else 0f
    }

    class ActionHolder : MerakiEpoxyHolder() {
        val icon by bind<ImageView>(R.id.actionIcon)
        val text by bind<TextView>(R.id.actionTitle)
        val selectedMark by bind<ImageView>(R.id.actionSelected)
        val expandArrow by bind<ImageView>(R.id.actionExpand)
    }
}
