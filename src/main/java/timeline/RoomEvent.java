/*
 * Wraps the server event in a final field that the constructor sets once.
 */
package timeline;

import org.gallarel.android.sdk.api.session.events.model.Event;

/**
 * An event of a room's timeline, around the event as the server sent it.
 */
public final class RoomEvent {
    public final Event root;

    public RoomEvent(Event root) {
        this.root = root;
    }
}
