/*
 * Holds a single room id and event id through the get and set pairs required by
 * ReadMarkerEntityRealmProxyInterface. The no-argument constructor runs the init block, which
 * injects the proxy context and writes both ids through the overridable setters.
 */
package app.model2

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.ReadMarkerEntityRealmProxyInterface

open class RoomEventKey() : RealmObject(), ReadMarkerEntityRealmProxyInterface {
    private var roomId: String? = null
    private var eventId: String? = null

    /**
     * Both ids start as empty strings rather than null, so `realmGet$roomId()` and `realmGet$eventId()` return empty strings until
     * set.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$roomId`("")
        `realmSet$eventId`("")
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Accepts null, so a caller can replace the empty-string default with null.
     */
    override fun `realmSet$roomId`(value: String?) {
        roomId = value
    }

    override fun `realmGet$roomId`(): String? {
        return this.roomId
    }

    override fun `realmSet$eventId`(value: String?) {
        eventId = value
    }

    override fun `realmGet$eventId`(): String? {
        return this.eventId
    }

    companion object
}
