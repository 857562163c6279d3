/*
 * Pairs a getter and setter for four values: String medium and address, and primitive long
 * validatedAt and addedAt, which can never hold null.
 */
package io.realm;

/**
 * The accessors of a stored UserThreePidEntity ("UserThreePidEntity"), which its proxy overrides to read and write the row.
 */
public interface UserThreePidEntityRealmProxyInterface {
    String getMedium();

    void setMedium(String value);

    String getAddress();

    void setAddress(String value);

    long getValidatedAt();

    void setValidatedAt(long value);

    long getAddedAt();

    void setAddedAt(long value);
}
