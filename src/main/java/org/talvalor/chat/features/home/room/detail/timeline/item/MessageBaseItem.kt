/*
 * Binds a code-block message into its fixed-width layout and appends the edited mark when there is
 * one.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item

import android.text.TextUtils
import android.widget.TextView
import org.prilerex.R

/** A code block message: its text in a fixed-width font, with the edited mark after it. */
abstract class MessageBaseItem : AbsMessageItem<MessageBaseItem.MessageBaseHolder>() {

    @JvmField var message: CharSequence? = null
    @JvmField var editedSpan: CharSequence? = null

    override fun getDefaultLayout(): Int = R.layout.item_timeline_code_block

    override fun bind(holder: MessageBaseHolder) {
        super.bind(holder)
        // For example, message "x = 1" with editedSpan "(edited)" shows "x = 1 (edited)". A null
        // message with a mark shows " (edited)", and with no mark the message is shown as is, null
        // included.
        holder.messageView.text = if (editedSpan == null) message else TextUtils.concat(message ?: "", " ", editedSpan)
    }

    /**
     * The message text itself takes the send state, where the base default gives none.
     */
    override fun sendStateText(holder: MessageBaseHolder): TextView = holder.messageView

    class MessageBaseHolder : Holder() {
        val messageView by bind<TextView>(R.id.messageTextView)
    }
}
