/*
 * Holds one stored medium and address pair with two times, validatedAt and addedAt, kept as longs.
 * Each accessor maps to one field as is, with no check on the texts.
 */
package model;

import io.realm.RealmObject;
import io.realm.UserThreePidEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "UserThreePidEntity".
 */
public class UserThreePidEntity extends RealmObject implements UserThreePidEntityRealmProxyInterface {
    private String medium;
    private String address;
    /**
     * Both times start at 0, so 0 reads the same as a time never set; the code gives them no unit.
     */
    private long validatedAt;
    private long addedAt;

    public UserThreePidEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getMedium() {
        return medium;
    }

    @Override
    public void setMedium(String value) {
        medium = value;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setAddress(String value) {
        address = value;
    }

    @Override
    public long getValidatedAt() {
        return validatedAt;
    }

    @Override
    public void setValidatedAt(long value) {
        validatedAt = value;
    }

    @Override
    public long getAddedAt() {
        return addedAt;
    }

    @Override
    public void setAddedAt(long value) {
        addedAt = value;
    }
}
