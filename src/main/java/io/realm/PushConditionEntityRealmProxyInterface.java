/*
 * Declares a String getter and setter pair for each of four stored columns of a push condition:
 * kind, pattern, key and iz.
 */
package io.realm;

/**
 * The accessors of a stored PushConditionEntity ("PushConditionEntity"), which its proxy overrides to read and write the row.
 */
public interface PushConditionEntityRealmProxyInterface {

    String realmGet$kind();
    String realmGet$pattern();
    String realmGet$key();
    void realmSet$kind(String value);
    void realmSet$pattern(String value);
    void realmSet$iz(String value);
    String realmGet$iz();
    void realmSet$key(String value);
}
