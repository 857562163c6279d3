/*
 * An Epoxy model whose bind fills one TextView from three mutable fields: the text, a size style
 * and centring.
 */
package app.ui.generic

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.chat.epoxy.BaseEpoxyModel
import app.chat.util.setTextOrHide
import org.prilerex.R
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder

/**
 * A row of text in a list, in one of two styles, centred or not.
 */
abstract class GenericItem : BaseEpoxyModel<GenericItem.GenericItemHolder>() {

    /**
     * The two text styles a generic list item can be drawn with.
     */
    enum class STYLE {
        BIG_TEXT,
        NORMAL_TEXT
    }

    @JvmField
    var text: CharSequence? = null

    /**
     * Nullable; a null style draws like NORMAL_TEXT, since only BIG_TEXT picks the large size.
     */
    @JvmField
    var style: STYLE? = STYLE.NORMAL_TEXT

    @JvmField
    var centered: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.item_generic_text

    override fun bind(holder: GenericItemHolder) {
        super.bind(holder)
        holder.textView.setTextOrHide(text)
        // Sizes are in sp, so they scale with the user's font setting: BIG_TEXT gives 20 and
        // anything else gives 14.
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (style == STYLE.BIG_TEXT) 20f else 14f)
        // Gravity is set on every bind, so a recycled view does not keep the centring of an
        // earlier item.
        holder.textView.gravity = if (centered) Gravity.CENTER_HORIZONTAL else Gravity.START
    }

    class GenericItemHolder : MerakiEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemGenericTextView)
    }
}
