package org.gallarel.android.sdk.internal.crypto.store.db;

import cryptodb.CryptoMetadataEntity;
import cryptodb.CryptoRoomEntity;
import cryptodb.DeviceInfoEntity;
import cryptodb.GossipingEventEntity;
import cryptodb.IncomingGossipingRequestEntity;
import cryptodb.KeysBackupDataEntity;
import cryptodb.KeyInfoEntity;
import cryptodb.OlmSessionEntity;
import app.model.DeviceLastSeenInfo;
import cryptodb.OutgoingGossipingRequestEntity;
import cryptodb.CrossSigningInfoEntity;
import cryptodb.TrustEntity;
import app.model.SharedSessionModel;
import app.model.WithHeldSessionEntity;
import app.model.DeviceGroup;
import app.model.AddressDetails;

import io.realm.annotations.RealmModule;

/**
 * Realm module for storing crypto information.
 */
@RealmModule(library = true, classes = {
        CryptoRoomEntity.class,
        DeviceInfoEntity.class,
        GossipingEventEntity.class,
        OlmSessionEntity.class,
        OutgoingGossipingRequestEntity.class,
        CrossSigningInfoEntity.class,
        DeviceGroup.class,
        KeyInfoEntity.class,
        CryptoMetadataEntity.class,
        WithHeldSessionEntity.class,
        IncomingGossipingRequestEntity.class,
        KeysBackupDataEntity.class,
        TrustEntity.class,
        DeviceLastSeenInfo.class,
        AddressDetails.class,
        SharedSessionModel.class
})
public final class RealmCryptoStoreModule {
}
