package org.gallarel.android.sdk.internal.session.room.send;

/**
 * Keeps the local echoes of the events being sent; handed to each DefaultSendService.
 */
public final class LocalEchoRepository {
}
