/*
 * A Realm model class holding one user id. Its getter and setter are overridden by a managed proxy
 * to reach the store.
 */
package app.model2;

import io.realm.IgnoredUserEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "IgnoredUserEntity".
 */
public class IgnoredUserEntity extends RealmObject implements IgnoredUserEntityRealmProxyInterface {
    /**
     * Starts as an empty string, not null, on an unmanaged instance.
     */
    private String userId = "";

    public IgnoredUserEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String value) {
        userId = value;
    }
}
