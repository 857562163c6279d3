/*
 * Declares getter and setter pairs for the url and format strings of stored pusher data.
 */
package io.realm;

/**
 * The accessors of a stored PusherDataEntity ("PusherDataEntity"), which its proxy overrides to read and write the row.
 */
public interface PusherDataEntityRealmProxyInterface {
    String getUrl();

    void setUrl(String value);

    String getFormat();

    void setFormat(String value);
}
