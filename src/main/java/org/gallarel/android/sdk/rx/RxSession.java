package org.gallarel.android.sdk.rx;

/**
 * A session's streams, under the name its callers use: {@code a} is the session. Its live room
 * summaries start with RxSession$liveRoomSummaries$1.
 */
public final class RxSession {
    public final jg.Session a;

    public RxSession(jg.Session session) {
        this.a = session;
    }
}
