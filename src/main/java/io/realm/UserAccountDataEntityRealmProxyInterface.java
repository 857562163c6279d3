/*
 * Declares getter and setter pairs for the two string fields type and contentStr.
 */
package io.realm;

/**
 * The accessors of a stored UserAccountDataEntity ("UserAccountDataEntity"), which its proxy overrides to read and write the row.
 */
public interface UserAccountDataEntityRealmProxyInterface {
    String getType();

    void setType(String value);

    String getContentStr();

    void setContentStr(String value);
}
