/*
 * The relay replays its latest list to new subscribers, never terminates, and stays silent until
 * the first list arrives.
 */
package sl;

import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.List;

/**
 * The room list's data source: {@code rooms} holds the latest rooms.
 */
public final class RoomListDataSource {
    public final BehaviorRelay<List<?>> rooms = BehaviorRelay.create();
}
