package kj

import ab.RealmCryptoStore

/**
 * Read receipts as the crypto store holds them. Its members come with the code that calls them.
 */
class RealmReadReceiptsSource(val cryptoStore: RealmCryptoStore)
