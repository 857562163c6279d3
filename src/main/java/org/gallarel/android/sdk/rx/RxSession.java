package org.gallarel.android.sdk.rx;

/**
 * A session's streams, under the name its callers use: {@code a} is the session. Its live room
 * summaries start with RxSession$liveRoomSummaries$1.
 */
public final class RxSession {
    public final jg.b_2 a;

    public RxSession(jg.b_2 session) {
        this.a = session;
    }
}
