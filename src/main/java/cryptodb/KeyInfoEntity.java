/*
 * A Realm model with no fields, kept in lists by CrossSigningInfoEntity.
 */
package cryptodb;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "KeyInfoEntity" in the crypto store: one key of a CrossSigningInfoEntity. The first
 * commit reads none of its fields, so it stores none.
 */
public class KeyInfoEntity extends RealmObject {
    public KeyInfoEntity() {
        // A managed proxy gets its Realm context here; a plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
