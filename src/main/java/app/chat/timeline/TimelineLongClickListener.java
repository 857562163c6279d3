/*
 * Forwards a long click either to a timeline listener with event data or to a function with a room
 * summary, and returns whether it was handled. One constructor fixes kind 2 for the function form,
 * while the other stores whatever kind it is given. onLongClick treats kinds 0 and 1 alike and
 * sends every other value down the room-summary branch, casting callback and data to match. A null
 * callback, or a null result from the function, gives false.
 */
package app.chat.timeline;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.talvalor.chat.features.home.room.detail.timeline.TimelineEventController;

import room.RoomSummary;

import app.chat.ui.EventInformationData;

public final class TimelineLongClickListener implements View.OnLongClickListener {
    // 0 and 1: long click on a timeline event, 2: long click on a room summary
    public final int kind;
    /**
     * Holds either a timeline listener or a Function1, so the cast in onLongClick must agree with
     * kind.
     */
    public final Object callback;
    public final Object data;

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        // Stays false when no callback runs, which Android takes to mean the long click was not
        // consumed.
        boolean result = false;
        switch (kind) {
            case 0:
                {
                    TimelineEventController.TimelineInformationListener callback = (TimelineEventController.TimelineContentListener) this.callback;
                    EventInformationData informationData = (EventInformationData) this.data;
                    Intrinsics.checkNotNullParameter(informationData, "$informationData");
                    if (callback != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        // No extra value is passed, so the listener gets null as its second
                        // argument.
                        result = callback.onEventLongClicked(informationData, null, view);
                    }
                    return result;
                }
            case 1:
                {
                    TimelineEventController.TimelineInformationListener callback = (TimelineEventController.TimelineContentListener) this.callback;
                    EventInformationData informationData = (EventInformationData) this.data;
                    Intrinsics.checkNotNullParameter(informationData, "$informationData");
                    if (callback != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        result = callback.onEventLongClicked(informationData, null, view);
                    }
                    return result;
                }
            default:
                {
                    Function1 callback = (Function1) this.callback;
                    RoomSummary roomSummary = (RoomSummary) this.data;
                    Intrinsics.checkNotNullParameter(roomSummary, "$roomSummary");
                    if (callback != null) {
                        // The result is unboxed only when non-null; for example, a null return
                        // from the function leaves result false.
                        Boolean value = (Boolean) callback.invoke(roomSummary);
                        if (value != null) {
                            result = value;
                        }
                    }
                    return result;
                }
        }
    }

    public TimelineLongClickListener(Function1 callback, RoomSummary roomSummary) {
        kind = 2;
        this.callback = callback;
        this.data = roomSummary;
    }

    /**
     * Unlike the other constructor, this one takes kind from the caller and does not check it
     * here.
     */
    public TimelineLongClickListener(TimelineEventController.TimelineContentListener controller, EventInformationData informationData, int kind) {
        this.kind = kind;
        this.callback = controller;
        this.data = informationData;
    }
}
