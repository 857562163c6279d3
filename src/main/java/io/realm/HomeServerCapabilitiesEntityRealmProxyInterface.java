/*
 * Declares the accessors HomeServerCapabilitiesEntityRealmProxy overrides: two booleans read
 * through is-prefixed getters, two longs, and one string, the only one of the five whose proxy
 * setter handles null.
 */
package io.realm;

/**
 * The accessors of a stored HomeServerCapabilitiesEntity ("HomeServerCapabilitiesEntity"), which its proxy overrides to read and write the row.
 */
public interface HomeServerCapabilitiesEntityRealmProxyInterface {
    boolean isCanChangePassword();

    void setCanChangePassword(boolean value);

    long getMaxUploadFileSize();

    void setMaxUploadFileSize(long value);

    boolean isIdentityServerSupported();

    void setIdentityServerSupported(boolean value);

    String getDefaultIdentityServerUrl();

    void setDefaultIdentityServerUrl(String value);

    long getLastUpdatedTimestamp();

    void setLastUpdatedTimestamp(long value);
}
