/*
 * Reaches its fields through realmGet$ and realmSet$ methods, which a managed RealmObjectProxy
 * subclass overrides to use the database; an unmanaged instance keeps its values in these fields.
 */
package cryptodb;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "CrossSigningInfoEntity" in the crypto store: a user's cross-signing keys, keyed by
 * user id.
 */
public class CrossSigningInfoEntity extends RealmObject {
    private String userId;
    /**
     * Starts as an empty list, so a new, unsaved object has a list to add keys to.
     */
    private RealmList<KeyInfoEntity> crossSigningKeys = new RealmList<>();

    public CrossSigningInfoEntity() {
        // Only a proxy runs this, getting its Realm context before any accessor is called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(String value) {
        userId = value;
    }

    public RealmList<KeyInfoEntity> realmGet$crossSigningKeys() {
        return crossSigningKeys;
    }

    public void realmSet$crossSigningKeys(RealmList<KeyInfoEntity> value) {
        crossSigningKeys = value;
    }
}
