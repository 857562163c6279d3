/*
 * Renders a MediaData into an ImageView with Glide and chooses the scaling transform by Mode. It
 * keeps no state between calls.
 */
package org.talvalor.chat.features.media

import android.widget.ImageView
import app.glide.GlideApp

/**
 * Draws the images of timeline messages: Glide loads the [MediaData] through the loader the app's
 * Glide module registers for it.
 */
class ImageContentRenderer {

    /** Which image of an event's media, at which address; Glide's model for it. */
    data class MediaData(
        val eventId: String,
        val url: String?
    )

    /**
     * THUMBNAIL crops the image to fill the view; FULL_SIZE fits the whole image inside it.
     */
    enum class Mode {
        FULL_SIZE,
        THUMBNAIL
    }

    fun render(data: MediaData, mode: Mode, imageView: ImageView) {
        val request = GlideApp.with(imageView.context).load(data)
        (if (mode == Mode.THUMBNAIL) request.centerCrop() else request.fitCenter()).into(imageView)
    }
}
