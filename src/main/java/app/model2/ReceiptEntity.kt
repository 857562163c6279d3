package app.model2

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.t3_2

/**
 * This class defines the relation between an event and a user by storing its id.
 */
open class ReceiptEntity : RealmObject, t3_2 {
    private var primaryKey: String? = null
    private var eventId: String? = null
    private var roomId: String? = null
    private var userId: String? = null
    private var timestamp: Double = 0.0

    /**
     * Each parameter defaults to an empty string or 0.0, so named arguments can set any subset of
     * fields.
     */
    constructor(
            primaryKey: String = "",
            eventId: String = "",
            roomId: String = "",
            userId: String = "",
            timestamp: Double = 0.0
    ) : super() {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        h(primaryKey)
        e(eventId)
        a(roomId)
        c(userId)
        A6(timestamp)
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * A call with no arguments resolves to this constructor, which passes the same defaults
     * explicitly.
     */
    constructor() : this("", "", "", "", 0.0) {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun A6(value: Double) {
        timestamp = value
    }

    /**
     * Only eventId changes; primaryKey, roomId, userId and timestamp keep their values, so
     * primaryKey is never recomputed here.
     */
    fun resetEventId(eventId: String) {
        e(eventId)
    }

    override fun a(value: String?) {
        roomId = value
    }

    override fun b(): String? {
        return roomId
    }

    override fun c(value: String?) {
        userId = value
    }

    override fun d(): String? {
        return userId
    }

    override fun e(value: String?) {
        eventId = value
    }

    override fun f(): String? {
        return eventId
    }

    override fun g(): String? {
        return primaryKey
    }

    override fun h(value: String?) {
        primaryKey = value
    }

    override fun v0(): Double {
        return timestamp
    }

    companion object
}
