/*
 * Declares, as nested interfaces, the contracts through which timeline rows report what the user
 * does to the screen; the controller holds no state or logic of its own. TimelineContentListener
 * joins the click and event-info contracts and adds media taps, so one implementer receives every
 * row interaction.
 */
package org.talvalor.chat.features.home.room.detail.timeline

import android.view.View
import app.chat.ui.EventInformationData
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageVideoContent
import org.talvalor.chat.features.media.ImageContentRenderer
import video.VideoContentData

/**
 * The room timeline's controller: its callbacks to the screen, which the timeline rows call.
 */
class TimelineEventController {

    /** Reactions under a message: a toggle (long press or not), or a new reaction. */
    interface Callbacks {
        fun onReactionToggled(informationData: EventInformationData, reaction: String, longPress: Boolean)
        fun onReaction(informationData: EventInformationData, reaction: String)
    }

    /**
     * A separate contract so a row can ask for an event's details without taking on the click
     * handlers.
     */
    interface EventInfoCallback {
        fun onEventInfoClicked(informationData: EventInformationData)
    }

    interface TimelineInformationListener {
        fun onEventClicked(informationData: EventInformationData, data: Any?, view: View)
        /**
         * Unlike onEventClicked it answers with a Boolean, so the implementer decides whether the
         * long click counts as handled.
         */
        fun onEventLongClicked(informationData: EventInformationData, data: Any?, view: View): Boolean
    }

    /**
     * Media taps carry both the message content and the data already prepared for display, plus
     * the tapped view.
     */
    interface TimelineContentListener : TimelineInformationListener, EventInfoCallback {
        fun onImageClicked(messageImageContent: MessageImageContent, mediaData: ImageContentRenderer.MediaData, view: View)
        fun onVideoClicked(messageVideoContent: MessageVideoContent, videoData: VideoContentData, view: View)
    }

    /**
     * Declares no members and serves only as a marker type.
     */
    interface EventCallback
}
