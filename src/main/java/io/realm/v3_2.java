package io.realm;

import app.model2.ReceiptEntity;

/**
 * The accessors of a stored RoomReadReceipts ("ReadReceiptsSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface v3_2 {
    String f();

    void e(String value);

    String b();

    void a(String value);

    RealmList<ReceiptEntity> L0();

    void J1(RealmList<ReceiptEntity> value);
}
