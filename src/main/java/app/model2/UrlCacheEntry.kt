/*
 * Stores text data for a URL together with a Long timestamp of its last update. It uses the plain
 * getter and setter names that RawCacheEntityRealmProxyInterface declares instead of realmGet and
 * realmSet pairs.
 */
package app.model2

import io.realm.RawCacheEntityRealmProxyInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class UrlCacheEntry : RealmObject, RawCacheEntityRealmProxyInterface {
    private var url: String? = null
    private var data: String? = null
    private var lastUpdatedTimestamp: Long = 0L

    constructor() : super() {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Starts with an empty url, empty data and a timestamp of 0. The values go through the
        // overridable setters, so a proxy subclass receives them.
        setUrl("")
        setData("")
        setLastUpdatedTimestamp(0L)
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun getLastUpdatedTimestamp(): Long {
        return lastUpdatedTimestamp
    }

    override fun getUrl(): String? {
        return url
    }

    override fun getData(): String? {
        return data
    }

    override fun setData(value: String?) {
        data = value
    }

    override fun setLastUpdatedTimestamp(value: Long) {
        lastUpdatedTimestamp = value
    }

    override fun setUrl(value: String?) {
        url = value
    }

    companion object
}
