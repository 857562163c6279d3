/*
 * bind copies the three fields onto a reused row every time: the wheel's visibility, the text and
 * the start drawable.
 */
package app.bottomsheet.items

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.chat.epoxy.BaseEpoxyModel
import org.prilerex.R
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder

/**
 * The send state of a message in its bottom sheet: a progress wheel while sending, a text and an
 * icon before it.
 */
abstract class BaseSendStateItem : BaseEpoxyModel<BaseSendStateItem.SendStateHolder>() {

    @JvmField var showProgress: Boolean = false
    @JvmField var text: CharSequence? = null
    /**
     * Drawable resource shown before the text; 0 shows none.
     */
    @JvmField var drawableStart: Int = 0

    override fun getDefaultLayout(): Int = R.layout.item_bottom_sheet_send_state

    override fun bind(holder: SendStateHolder) {
        super.bind(holder)
        holder.progress.isVisible = showProgress
        holder.text.text = text
        // The start side is relative, so the drawable follows the text in right-to-left layouts; 0
        // for the other three sides clears them.
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, 0, 0)
    }

    class SendStateHolder : MerakiEpoxyHolder() {
        val progress by bind<ProgressBar>(R.id.sendStateProgress)
        val text by bind<TextView>(R.id.sendStateText)
    }
}
