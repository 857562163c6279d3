/*
 * A Realm model class for one user: a user id, a display name and an avatar url, each behind a
 * realmGet$/realmSet$ pair. A managed proxy overrides those accessors to read and write the store;
 * on an unmanaged instance they touch only the fields.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.UserEntityRealmProxyInterface;

/**
 * Stored as "UserEntity", keyed by userId.
 */
public class UserEntity extends RealmObject implements UserEntityRealmProxyInterface {
    private String userId = "";
    /**
     * All three strings start empty, so displayName and avatarUrl read as empty rather than null
     * until set.
     */
    private String displayName = "";
    private String avatarUrl = "";

    public UserEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        userId = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        displayName = value;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        avatarUrl = value;
    }
}
