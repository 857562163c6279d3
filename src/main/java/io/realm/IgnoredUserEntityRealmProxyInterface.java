/*
 * Declares only the userId accessor pair that a row-backed implementation overrides.
 */
package io.realm;

/**
 * The accessors of a stored IgnoredUserEntity ("IgnoredUserEntity"), which its proxy overrides to read and write the row.
 */
public interface IgnoredUserEntityRealmProxyInterface {
    String getUserId();

    void setUserId(String value);
}
