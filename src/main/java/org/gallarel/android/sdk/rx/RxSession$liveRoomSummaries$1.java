/*
 * A Callable that keeps an RxSession and a query, and on each call asks that RxSession's session
 * for the matching room summaries. It caches nothing, so every call reads the list as it is then.
 */
package org.gallarel.android.sdk.rx;

import java.util.List;
import java.util.concurrent.Callable;

import room.RoomSummary;

/**
 * The first value of a session's live room summaries: the summaries as they are when it is
 * subscribed to.
 */
public final class RxSession$liveRoomSummaries$1 implements Callable<List<RoomSummary>> {
    private final RxSession rxSession;
    private final dh.RoomSummaryQueryParams queryParams;

    public RxSession$liveRoomSummaries$1(RxSession rxSession, dh.RoomSummaryQueryParams queryParams) {
        this.rxSession = rxSession;
        this.queryParams = queryParams;
    }

    @Override
    public List<RoomSummary> call() {
        return rxSession.session.getRoomSummaries(queryParams);
    }
}
