/*
 * Declares three string properties, insertTypeStr, eventId and eventType, each with a realmGet$
 * and realmSet$ pair typed as String.
 */
package io.realm;

/**
 * The accessors of a stored EventInsertEntity ("EventInsertEntity"), which its proxy overrides to read and write the row.
 */
public interface EventInsertEntityRealmProxyInterface {
    String realmGet$insertTypeStr();

    void realmSet$insertTypeStr(String value);

    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$eventType();

    void realmSet$eventType(String value);
}
