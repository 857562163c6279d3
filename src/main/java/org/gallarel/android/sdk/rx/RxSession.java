/*
 * Only holds the session it is given; the live room summaries callable reads the public field
 * directly.
 */
package org.gallarel.android.sdk.rx;

/**
 * A session's streams: {@code session} is the session. Its live room summaries start with
 * RxSession$liveRoomSummaries$1.
 */
public final class RxSession {
    public final jg.Session session;

    public RxSession(jg.Session session) {
        this.session = session;
    }
}
