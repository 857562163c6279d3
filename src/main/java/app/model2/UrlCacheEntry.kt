package app.model2

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.n3_2

open class UrlCacheEntry : RealmObject, n3_2 {
    var url: String? = null
    var data: String? = null
    var timestamp: Long = 0L

    /**
     * A fresh entry has empty url and data and a zero timestamp rather than nulls, although the
     * properties remain nullable.
     */
    constructor() : super() {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).A3()
        }
        r0("")
        b4("")
        p0(0L)
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).A3()
        }
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).A3()
        }
    }

    override fun A0(): Long {
        return timestamp
    }

    override fun F(): String? {
        return url
    }

    override fun W(): String? {
        return data
    }

    override fun b4(value: String?) {
        data = value
    }

    override fun p0(value: Long) {
        timestamp = value
    }

    override fun r0(value: String?) {
        url = value
    }

    companion object
}
