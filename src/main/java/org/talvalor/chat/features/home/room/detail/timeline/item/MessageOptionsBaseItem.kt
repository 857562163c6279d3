/*
 * Binds a row that offers options by rebuilding its container with one button per option. Each
 * button passes its own option to callback when tapped.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item

import android.widget.Button
import android.widget.LinearLayout
import app.chat.ui.EventInformationData
import org.gallarel.android.sdk.api.session.room.model.message.OptionItem
import org.prilerex.R

/** A message offering options (a poll): one button per option; a tap hands the option on. */
abstract class MessageOptionsBaseItem : AbsMessageItem<MessageOptionsBaseItem.MessageOptionsBaseHolder>() {

    @JvmField var optionsContent: List<OptionItem>? = null
    @JvmField var callback: ((OptionItem) -> Unit)? = null
    @JvmField var informationData: EventInformationData? = null

    override fun getDefaultLayout(): Int = R.layout.item_timeline_options

    override fun bind(holder: MessageOptionsBaseHolder) {
        super.bind(holder)
        // Removing every button first keeps a recycled holder from stacking the previous message's
        // options on top of the new ones.
        holder.optionsContainer.removeAllViews()
        // A null list binds no buttons.
        optionsContent.orEmpty().forEach { option ->
            holder.optionsContainer.addView(Button(holder.view.context).apply {
                // Falls back to value when the option has no label.
                text = option.label ?: option.value
                // Each button captures its own option; with no callback set, a tap does nothing.
                setOnClickListener { callback?.invoke(option) }
            })
        }
    }

    class MessageOptionsBaseHolder : Holder() {
        val optionsContainer by bind<LinearLayout>(R.id.messageOptionsContainer)
    }
}
