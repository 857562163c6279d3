package org.gallarel.android.sdk.internal.crypto;

/**
 * Tells the send path about the session's encryption; handed to each DefaultSendService.
 */
public final class CryptoSessionInfoProvider {
}
