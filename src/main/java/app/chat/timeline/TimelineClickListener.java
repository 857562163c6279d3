/*
 * Forwards a click on a timeline item to a content listener, choosing among three payloads. Each
 * constructor stores the listener, a payload and an extra value, and fixes kind according to which
 * overload was called. onClick then casts data and extra back to the types that overload took and
 * calls the matching listener method. Nothing happens when the listener is null. A null payload is
 * accepted at construction and only throws on the click, as does a null extra for image and video.
 */
package app.chat.timeline;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent;
import org.gallarel.android.sdk.api.session.room.model.message.MessageVideoContent;
import org.prilerex.R;
import org.talvalor.chat.features.home.room.detail.timeline.TimelineEventController;
import org.talvalor.chat.features.media.ImageContentRenderer;

import app.chat.ui.EventInformationData;

import video.VideoContentData;

public final class TimelineClickListener implements View.OnClickListener {
    // 0: image click, 1: video click, 2: event click
    public final int kind;
    /**
     * May be null, in which case onClick does nothing beyond its null checks.
     */
    public final TimelineEventController.TimelineContentListener controller;
    /**
     * Typed as Object so one instance can hold an image, video or event payload; the kind field
     * says which cast onClick may apply.
     */
    public final Object data;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        // Kind 2 reaches the default branch, since the constructors set no other value.
        switch (kind) {
            case 0:
                {
                    TimelineEventController.TimelineContentListener controller = this.controller;
                    MessageImageContent messageContent = (MessageImageContent) this.data;
                    ImageContentRenderer.MediaData mediaData = (ImageContentRenderer.MediaData) this.extra;
                    // These checks run before the listener test, so a null payload or media data
                    // throws even when the listener is null.
                    Intrinsics.checkNotNullParameter(messageContent, "$messageContent");
                    Intrinsics.checkNotNullParameter(mediaData, "$data");
                    if (controller != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        controller.onImageClicked(messageContent, mediaData, view);
                    }
                    return;
                }
            case 1:
                {
                    TimelineEventController.TimelineContentListener controller = this.controller;
                    MessageVideoContent messageContent = (MessageVideoContent) this.data;
                    VideoContentData videoData = (VideoContentData) this.extra;
                    Intrinsics.checkNotNullParameter(messageContent, "$messageContent");
                    Intrinsics.checkNotNullParameter(videoData, "$videoData");
                    if (controller != null) {
                        // Unlike the other branches, the video listener gets the thumbnail child
                        // rather than the clicked view, and the check below throws if that child
                        // is not in the clicked view's hierarchy.
                        View view1 = view.findViewById(R.id.messageThumbnailView);
                        Intrinsics.checkNotNullExpressionValue(view1, "view.findViewById(R.id.messageThumbnailView)");
                        controller.onVideoClicked(messageContent, videoData, view1);
                    }
                    return;
                }
            default:
                {
                    TimelineEventController.TimelineInformationListener controller = this.controller;
                    EventInformationData informationData = (EventInformationData) this.data;
                    // The extra value is passed through unchecked and may be null.
                    Object extra = this.extra;
                    Intrinsics.checkNotNullParameter(informationData, "$informationData");
                    if (controller != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        controller.onEventClicked(informationData, extra, view);
                    }
                    return;
                }
        }
    }

    /**
     * Java picks the overload by the payload's static type, so each constructor fixes its own
     * kind; this one gives 2.
     */
    public TimelineClickListener(TimelineEventController.TimelineContentListener controller, EventInformationData informationData, Object extra) {
        kind = 2;
        this.controller = controller;
        this.data = informationData;
        this.extra = extra;
    }

    public TimelineClickListener(TimelineEventController.TimelineContentListener controller, MessageImageContent messageContent, ImageContentRenderer.MediaData mediaData) {
        kind = 0;
        this.controller = controller;
        this.data = messageContent;
        this.extra = mediaData;
    }

    public TimelineClickListener(TimelineEventController.TimelineContentListener controller, MessageVideoContent messageContent, VideoContentData videoData) {
        kind = 1;
        this.controller = controller;
        this.data = messageContent;
        this.extra = videoData;
    }
}
