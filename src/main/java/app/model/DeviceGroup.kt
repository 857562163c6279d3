/*
 * Realm-stored named group of devices with an optional DeviceItems owner and a priority that
 * defaults to zero.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject

open class DeviceGroup : RealmObject() {

    open var name: String? = null
    open var devices: RealmList<Device> = RealmList()
    open var owner: DeviceItems? = null
    open var priority: Int = 0

    companion object
}
