package app.model2

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.r3_2

open class RoomEventKey() : RealmObject(), r3_2 {
    private var roomId: String? = null
    private var eventId: String? = null

    /**
     * Both ids start as empty strings rather than null, so b() and f() return empty strings until
     * set.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        a("")
        e("")
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun a(value: String?) {
        roomId = value
    }

    override fun b(): String? {
        return this.roomId
    }

    override fun e(value: String?) {
        eventId = value
    }

    override fun f(): String? {
        return this.eventId
    }

    companion object
}
