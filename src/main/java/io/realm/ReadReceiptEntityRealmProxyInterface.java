/*
 * Getter and setter pairs for a read receipt row: its primaryKey string, the event, room and user
 * ids, and a timestamp.
 */
package io.realm;

/**
 * The accessors of a stored ReceiptEntity ("ReadReceiptEntity"), which its proxy overrides to read and write the row.
 */
public interface ReadReceiptEntityRealmProxyInterface {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String value);

    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$roomId();

    void realmSet$roomId(String value);

    String realmGet$userId();

    void realmSet$userId(String value);

    /**
     * The timestamp is a double, unlike the long firstTimestamp of the reaction summary.
     */
    double realmGet$timestamp();

    void realmSet$timestamp(double value);
}
