/*
 * Extending RealmObject makes each class a model that Realm can manage and place in a schema; with
 * no fields, an instance carries no data of its own.
 */
package cryptodb

import io.realm.RealmObject

// The other entities that RealmCryptoStoreModule lists. The first commit reads none of their
// fields, so they store none; Realm subclasses its models, so they stay open.

open class CryptoRoomEntity : RealmObject()

open class DeviceInfoEntity : RealmObject()

open class GossipingEventEntity : RealmObject()

open class OlmSessionEntity : RealmObject()

open class OutgoingGossipingRequestEntity : RealmObject()

open class CryptoMetadataEntity : RealmObject()

open class IncomingGossipingRequestEntity : RealmObject()

open class KeysBackupDataEntity : RealmObject()

open class TrustEntity : RealmObject()
