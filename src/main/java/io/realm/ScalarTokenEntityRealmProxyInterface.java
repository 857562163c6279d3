/*
 * Declares the realmGet$ and realmSet$ pairs for serverUrl and token, which ScalarTokenEntityProxy
 * overrides to read and write its row.
 */
package io.realm;

/**
 * The accessors of a stored ScalarTokenEntity ("ScalarTokenEntity"), which its proxy overrides to read and write the row.
 */
public interface ScalarTokenEntityRealmProxyInterface {
    String realmGet$serverUrl();

    void realmSet$serverUrl(String value);

    String realmGet$token();

    void realmSet$token(String value);
}
