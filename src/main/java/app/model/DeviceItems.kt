package app.model

import io.realm.RealmObject

/**
 * The owner of a DeviceGroup. Nothing reads its fields, so it stores none; Realm subclasses its
 * models, so the class stays open.
 */
open class DeviceItems : RealmObject()
