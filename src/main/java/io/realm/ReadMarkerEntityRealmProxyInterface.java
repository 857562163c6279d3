/*
 * Getter and setter pairs for the roomId and eventId of a stored read marker row.
 */
package io.realm;

/**
 * The accessors of a stored RoomEventKey ("ReadMarkerEntity"), which its proxy overrides to read and write the row.
 */
public interface ReadMarkerEntityRealmProxyInterface {
    void realmSet$roomId(String value);
    String realmGet$roomId();
    void realmSet$eventId(String value);
    String realmGet$eventId();
}
