/*
 * Declares the get and set accessors for an event id, a room id and a list of ReceiptEntity
 * values, which a proxy implements to read and write one stored row.
 */
package io.realm;

import app.model2.ReceiptEntity;

/**
 * The accessors of a stored RoomReadReceipts ("ReadReceiptsSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface ReadReceiptsSummaryEntityRealmProxyInterface {
    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$roomId();

    void realmSet$roomId(String value);

    RealmList<ReceiptEntity> realmGet$readReceipts();

    void realmSet$readReceipts(RealmList<ReceiptEntity> value);
}
