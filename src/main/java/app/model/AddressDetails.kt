/*
 * Realm-stored address and phone record; every field is nullable, starts null, and is open for
 * Realm proxies.
 */
package app.model

import io.realm.RealmObject

open class AddressDetails : RealmObject() {

    open var street: String? = null
    open var city: String? = null
    open var state: String? = null
    open var zipCode: String? = null
    open var country: String? = null
    open var phone: String? = null

    companion object
}
