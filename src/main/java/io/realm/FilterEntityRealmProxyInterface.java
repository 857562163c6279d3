/*
 * Declares getter and setter pairs for three string values of a FilterEntity, in the
 * realmGet$/realmSet$ naming form used by the proxies.
 */
package io.realm;

/**
 * The accessors of a stored FilterEntity ("FilterEntity"), which its proxy overrides to read and write the row.
 */
public interface FilterEntityRealmProxyInterface {
    String realmGet$filterBodyJson();

    void realmSet$filterBodyJson(String value);

    String realmGet$roomEventFilterJson();

    void realmSet$roomEventFilterJson(String value);

    String realmGet$filterId();

    void realmSet$filterId(String value);
}
