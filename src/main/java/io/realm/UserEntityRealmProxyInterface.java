/*
 * Pairs a String getter and setter, named with the realmGet$ and realmSet$ prefixes, for each of
 * userId, displayName and avatarUrl.
 */
package io.realm;

/**
 * The accessors of a stored UserEntity ("UserEntity"), which its proxy overrides to read and write the row.
 */
public interface UserEntityRealmProxyInterface {
    void realmSet$userId(String userId);
    String realmGet$userId();
    String realmGet$displayName();
    void realmSet$displayName(String displayName);
    void realmSet$avatarUrl(String avatarUrl);
    String realmGet$avatarUrl();
}
