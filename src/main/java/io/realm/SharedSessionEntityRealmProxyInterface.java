/*
 * Declares paired get and set accessors for six stored fields: five strings and a boxed Integer
 * chainIndex. Because chainIndex is boxed rather than a primitive, it can be read or written as
 * null.
 */
package io.realm;

/**
 * The accessors of a stored SharedSessionModel ("SharedSessionEntity"), which its proxy overrides to read and write the row.
 */
public interface SharedSessionEntityRealmProxyInterface {
    String realmGet$roomId();

    void realmSet$roomId(String value);

    String realmGet$algorithm();

    void realmSet$algorithm(String value);

    String realmGet$sessionId();

    void realmSet$sessionId(String value);

    String realmGet$userId();

    void realmSet$userId(String value);

    String realmGet$deviceId();

    void realmSet$deviceId(String value);

    Integer realmGet$chainIndex();

    void realmSet$chainIndex(Integer value);
}
