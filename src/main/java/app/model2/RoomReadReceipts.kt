/*
 * Groups the ReceiptEntity rows recorded against one event in one room into a RealmList, stored
 * together with that event id and room id. Construction injects the proxy context around the three
 * setter calls. readReceipts defaults to a new empty list rather than null.
 */
package app.model2

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.internal.RealmObjectProxy
import io.realm.ReadReceiptsSummaryEntityRealmProxyInterface

open class RoomReadReceipts : RealmObject, ReadReceiptsSummaryEntityRealmProxyInterface {
    private var eventId: String? = null
    private var roomId: String? = null
    private var readReceipts: RealmList<ReceiptEntity>? = null

    /**
     * The RealmList default expression is evaluated on each call, so every instance built with
     * defaults gets its own empty list.
     */
    constructor(
            eventId: String = "",
            roomId: String = "",
            readReceipts: RealmList<ReceiptEntity> = RealmList()
    ) : super() {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$eventId`(eventId)
        `realmSet$roomId`(roomId)
        `realmSet$readReceipts`(readReceipts)
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    constructor() : this("", "", RealmList()) {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun `realmSet$readReceipts`(value: RealmList<ReceiptEntity>?) {
        this.readReceipts = value
    }

    override fun `realmGet$readReceipts`(): RealmList<ReceiptEntity>? {
        return this.readReceipts
    }

    /**
     * Open, and returns null in this class; callers must handle a null result unless a subclass
     * overrides it.
     */
    open fun getSummary(): RealmResults<LinkedValue>? {
        return null
    }

    override fun `realmSet$roomId`(value: String?) {
        this.roomId = value
    }

    override fun `realmGet$roomId`(): String? {
        return this.roomId
    }

    override fun `realmSet$eventId`(value: String?) {
        this.eventId = value
    }

    override fun `realmGet$eventId`(): String? {
        return this.eventId
    }

    companion object
}
