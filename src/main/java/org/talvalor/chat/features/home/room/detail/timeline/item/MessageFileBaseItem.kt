/*
 * Binds a file row: it shows the name and chooses between the file's icon and the download mark
 * from two flags. The name view doubles as the send-state text, and unbinding only defers to the
 * base class.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import org.prilerex.R

/** A file message: its name, and its icon once the file is here (a download mark until then). */
abstract class MessageFileBaseItem : AbsMessageItem<MessageFileBaseItem.MessageFileBaseHolder>() {

    @JvmField var filename: CharSequence? = null
    @JvmField var mxcUrl: String? = null
    @JvmField var iconRes: Int = 0
    /**
     * izLocalFile or izDownloaded is enough to show iconRes; with both false the row shows the
     * download mark.
     */
    @JvmField var izLocalFile: Boolean = false
    @JvmField var izDownloaded: Boolean = false
    /** The upload and download trackers the timeline hands in; the row compares them only. */
    @JvmField var contentUploadStateTrackerBinder: Any? = null
    @JvmField var contentDownloadStateTrackerBinder: Any? = null

    override fun getDefaultLayout(): Int = R.layout.item_timeline_file

    override fun bind(holder: MessageFileBaseHolder) {
        super.bind(holder)
        holder.filenameView.text = filename
        // For example, izDownloaded false and izLocalFile true shows iconRes; with both false the
        // row shows ic_download, whatever iconRes holds.
        holder.iconView.setImageResource(if (izDownloaded || izLocalFile) iconRes else R.drawable.ic_download)
    }

    /**
     * The filename view is the row's send-state text.
     */
    override fun sendStateText(holder: MessageFileBaseHolder): TextView = holder.filenameView

    /**
     * Delegates to the base unbind and clears nothing of its own.
     */
    fun unbindFileHolder(holder: MessageFileBaseHolder) {
        super.unbind(holder)
    }

    class MessageFileBaseHolder : Holder() {
        val filenameView by bind<TextView>(R.id.messageFilenameView)
        val iconView by bind<ImageView>(R.id.messageFileIconView)
    }
}
