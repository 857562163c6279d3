/*
 * Keeps what the chat server was last found to allow: changing the password, the largest upload
 * size, identity server support with a default server link, and the time of the last update. Each
 * accessor reads or writes one field as is, with no check or conversion.
 */
package model;

import io.realm.HomeServerCapabilitiesEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "HomeServerCapabilitiesEntity".
 */
public class HomeServerCapabilitiesEntity extends RealmObject implements HomeServerCapabilitiesEntityRealmProxyInterface {
    private boolean canChangePassword;
    /**
     * A new record holds 0 here until it is set; the code attaches no unit to the number.
     */
    private long maxUploadFileSize;
    private boolean identityServerSupported;
    /**
     * Unlike the boolean and long fields, which start at false and 0, this one starts as null.
     */
    private String defaultIdentityServerUrl;
    /**
     * Starts at 0, so 0 marks a record whose time was never set.
     */
    private long lastUpdatedTimestamp;

    public HomeServerCapabilitiesEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean isCanChangePassword() {
        return canChangePassword;
    }

    @Override
    public void setCanChangePassword(boolean value) {
        canChangePassword = value;
    }

    @Override
    public long getMaxUploadFileSize() {
        return maxUploadFileSize;
    }

    @Override
    public void setMaxUploadFileSize(long value) {
        maxUploadFileSize = value;
    }

    @Override
    public boolean isIdentityServerSupported() {
        return identityServerSupported;
    }

    @Override
    public void setIdentityServerSupported(boolean value) {
        identityServerSupported = value;
    }

    @Override
    public String getDefaultIdentityServerUrl() {
        return defaultIdentityServerUrl;
    }

    @Override
    public void setDefaultIdentityServerUrl(String value) {
        defaultIdentityServerUrl = value;
    }

    @Override
    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    @Override
    public void setLastUpdatedTimestamp(long value) {
        lastUpdatedTimestamp = value;
    }
}
