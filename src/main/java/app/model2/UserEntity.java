package app.model2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.r4_2;

/**
 * Stored as "UserEntity", keyed by userId.
 */
public class UserEntity extends RealmObject implements r4_2 {
    private String userId = "";
    private String displayName = "";
    private String avatarUrl = "";

    public UserEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String d() {
        return userId;
    }

    @Override
    public void c(String value) {
        userId = value;
    }

    @Override
    public String l() {
        return displayName;
    }

    @Override
    public void n(String value) {
        displayName = value;
    }

    @Override
    public String v() {
        return avatarUrl;
    }

    @Override
    public void o(String value) {
        avatarUrl = value;
    }
}
