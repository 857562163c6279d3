/*
 * A store made only through its Builder, which must be given the database configuration before
 * build is called.
 */
package ab

import io.realm.RealmConfiguration

/**
 * The session's crypto store, over the crypto database's configuration. Its members come with the
 * code that calls them.
 */
class RealmCryptoStore private constructor(val realmConfiguration: RealmConfiguration) {

    class Builder {
        @JvmField
        var realmConfiguration: RealmConfiguration? = null

        /**
         * An unset configuration throws IllegalStateException.
         */
        fun build() = RealmCryptoStore(checkNotNull(realmConfiguration) { "realmConfiguration" })
    }
}
