/*
 * Reads and writes each field through its realmGet$ or realmSet$ method, which a managed
 * RealmObjectProxy subclass overrides to use the database; an unmanaged instance keeps its values
 * in the fields here.
 */
package entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "IdentityDataEntity" in the identity database: the identity server in use, its access
 * token and how it hashes lookups.
 */
public class IdentityDataEntity extends RealmObject {
    private String identityServerUrl;
    private String token;
    private String hashLookupPepper;
    /**
     * Starts as an empty list, so algorithm names can be added before the object is saved.
     */
    private RealmList<String> hashLookupAlgorithm = new RealmList<>();

    public IdentityDataEntity() {
        // Only a proxy runs this, taking its Realm context before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$identityServerUrl() {
        return identityServerUrl;
    }

    public void realmSet$identityServerUrl(String value) {
        identityServerUrl = value;
    }

    public String realmGet$token() {
        return token;
    }

    public void realmSet$token(String value) {
        token = value;
    }

    public String realmGet$hashLookupPepper() {
        return hashLookupPepper;
    }

    public void realmSet$hashLookupPepper(String value) {
        hashLookupPepper = value;
    }

    public RealmList<String> realmGet$hashLookupAlgorithm() {
        // Returns the list itself, so adding to it changes this object.
        return hashLookupAlgorithm;
    }

    public void realmSet$hashLookupAlgorithm(RealmList<String> value) {
        hashLookupAlgorithm = value;
    }
}
