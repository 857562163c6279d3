/*
 * Keeps the store in one public final field set by the constructor, so it never changes
 * afterwards; readers use the field directly.
 */
package org.gallarel.android.sdk.internal.crypto;

import ab.RealmCryptoStore;

/**
 * Tells the send path about the session's encryption, from the session's crypto store; handed to
 * each DefaultSendService.
 */
public final class CryptoSessionInfoProvider {
    public final RealmCryptoStore cryptoStore;

    public CryptoSessionInfoProvider(RealmCryptoStore cryptoStore) {
        this.cryptoStore = cryptoStore;
    }
}
