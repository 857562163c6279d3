package org.gallarel.android.sdk.internal.session.room.send.queue;

/**
 * The queue that sends the session's events in order; handed to each DefaultSendService.
 */
public final class EventSenderProcessor {
}
