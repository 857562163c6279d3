/*
 * Persists one receipt row keyed by primaryKey that ties a room, an event and a user together with
 * a timestamp held as a Double. Both constructors write every field through its realmSet accessor.
 * resetEventId moves an existing receipt to a different event and leaves its key, room, user and
 * timestamp unchanged.
 */
package app.model2

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.ReadReceiptEntityRealmProxyInterface

/**
 * This class defines the relation between an event and a user by storing its id.
 */
open class ReceiptEntity : RealmObject, ReadReceiptEntityRealmProxyInterface {
    private var primaryKey: String? = null
    private var eventId: String? = null
    private var roomId: String? = null
    private var userId: String? = null
    /**
     * Defaults to 0.0 until a timestamp is written through the setter.
     */
    private var timestamp: Double = 0.0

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
        `realmSet$primaryKey`(primaryKey)
        `realmSet$eventId`(eventId)
        `realmSet$roomId`(roomId)
        `realmSet$userId`(userId)
        `realmSet$timestamp`(timestamp)
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Passes empty strings and 0.0, the same values as the primary constructor's defaults, so a
     * no-argument instance matches one built with every default.
     */
    constructor() : this("", "", "", "", 0.0) {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun `realmSet$timestamp`(value: Double) {
        timestamp = value
    }

    /**
     * Goes through the overridable setter, so on a proxy instance the change reaches the proxy's
     * accessor.
     */
    fun resetEventId(eventId: String) {
        `realmSet$eventId`(eventId)
    }

    override fun `realmSet$roomId`(value: String?) {
        roomId = value
    }

    override fun `realmGet$roomId`(): String? {
        return roomId
    }

    override fun `realmSet$userId`(value: String?) {
        userId = value
    }

    override fun `realmGet$userId`(): String? {
        return userId
    }

    override fun `realmSet$eventId`(value: String?) {
        eventId = value
    }

    override fun `realmGet$eventId`(): String? {
        return eventId
    }

    override fun `realmGet$primaryKey`(): String? {
        return primaryKey
    }

    override fun `realmSet$primaryKey`(value: String?) {
        primaryKey = value
    }

    override fun `realmGet$timestamp`(): Double {
        return timestamp
    }

    companion object
}
