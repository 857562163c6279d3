/*
 * Binds an image or video row: it draws the picture through the injected renderer in the chosen
 * mode, wires the tap and shows the play mark when the row is playable. Unbinding cancels the
 * Glide load and drops the listener before the base unbind, so a recycled view starts clean.
 */
package org.talvalor.chat.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import org.prilerex.R
import org.talvalor.chat.features.media.ImageContentRenderer

/** An image or video message: its picture drawn by the renderer, a play mark on videos. */
abstract class MessageImageVideoBaseItem : AbsMessageItem<MessageImageVideoBaseItem.MessageImageVideoBaseHolder>() {

    @JvmField var mediaData: ImageContentRenderer.MediaData? = null
    @JvmField var playable: Boolean = false
    /**
     * Defaults to THUMBNAIL, and a null mode set later is also drawn as THUMBNAIL at bind.
     */
    @JvmField var mode: ImageContentRenderer.Mode? = ImageContentRenderer.Mode.THUMBNAIL
    @JvmField var clickListener: View.OnClickListener? = null
    @JvmField var imageContentRenderer: ImageContentRenderer? = null
    /** The upload tracker the timeline hands in; the row compares it only. */
    @JvmField var contentUploadStateTrackerBinder: Any? = null

    override fun getDefaultLayout(): Int = R.layout.item_timeline_image_video

    override fun bind(holder: MessageImageVideoBaseHolder) {
        super.bind(holder)
        // With no mediaData or no renderer nothing is drawn, and the view keeps whatever it last
        // showed.
        mediaData?.let { imageContentRenderer?.render(it, mode ?: ImageContentRenderer.Mode.THUMBNAIL, holder.imageView) }
        // A null clickListener clears any listener left on the recycled view.
        holder.imageView.setOnClickListener(clickListener)
        holder.playView.isVisible = playable
    }

    /**
     * Clearing the Glide target stops a load still in flight from landing in a view that is now
     * reused for another row.
     */
    fun unbindImageVideoHolder(holder: MessageImageVideoBaseHolder) {
        Glide.with(holder.imageView).clear(holder.imageView)
        holder.imageView.setOnClickListener(null)
        super.unbind(holder)
    }

    class MessageImageVideoBaseHolder : Holder() {
        val imageView by bind<ImageView>(R.id.messageThumbnailView)
        val playView by bind<ImageView>(R.id.messageMediaPlayView)
    }
}
