package app.model

import io.realm.RealmObject

/**
 * One device of a DeviceGroup. Nothing reads its fields, so it stores none; Realm subclasses its
 * models, so the class stays open.
 */
open class Device : RealmObject()
