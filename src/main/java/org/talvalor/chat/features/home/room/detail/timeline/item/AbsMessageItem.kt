/*
 * Base class for message rows. Its bind first lets ReactionsModel bind the row, then paints the
 * highlight background, and finally hands the container, the subclass's send-state text and the
 * failure icon to bindSendState. Subclasses choose which TextView takes the send state by
 * overriding sendStateText.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chat.ui.ReactionsModel
import org.prilerex.R

/**
 * A message row of the timeline: the event's [attributes] (its data, callbacks and colours), the
 * highlight of a chosen event, the send state on the row's text and failure icon.
 */
abstract class AbsMessageItem<H : AbsMessageItem.Holder> : ReactionsModel<H>() {

    @JvmField var attributes: ReactionsCallbacks? = null
    @JvmField var highlighted: Boolean = false

    /**
     * attributes must be set before callbacks is read, or the !! throws a NullPointerException.
     */
    override val callbacks: ReactionsCallbacks
        get() = attributes!!

    override fun bind(holder: H) {
        super.bind(holder)
        // Resetting to transparent when not highlighted keeps a recycled holder from showing
        // another row's highlight.
        holder.view.setBackgroundColor(if (highlighted) ContextCompat.getColor(holder.view.context, R.color.timeline_highlight) else Color.TRANSPARENT)
        bindSendState(holder.containerView, sendStateText(holder), holder.failedIcon)
    }

    /** The text drawn in the send state's colour, if the row has one. */
    protected open fun sendStateText(holder: H): TextView? = null

    abstract class Holder : ReactionsHolder(R.id.messageContainer) {
        val failedIcon by bind<ImageView>(R.id.messageFailedIcon)
    }
}
