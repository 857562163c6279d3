/*
 * A Realm model class holding one account data entry as a type string and its content kept as a
 * string. Both are read and written through accessors that a managed proxy overrides.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.UserAccountDataEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "UserAccountDataEntity".
 */
public class UserAccountDataEntity extends RealmObject implements UserAccountDataEntityRealmProxyInterface {
    /**
     * Neither field has an initializer, so both read null on a new unmanaged instance.
     */
    private String type;
    private String contentStr;

    public UserAccountDataEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String value) {
        type = value;
    }

    @Override
    public String getContentStr() {
        return contentStr;
    }

    @Override
    public void setContentStr(String value) {
        contentStr = value;
    }
}
