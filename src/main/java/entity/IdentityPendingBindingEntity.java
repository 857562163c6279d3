/*
 * Reads and writes its fields through realmGet$ and realmSet$ methods, which a managed
 * RealmObjectProxy subclass overrides to use the database; without a proxy, they use the fields
 * here.
 */
package entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "IdentityPendingBindingEntity" in the identity database: a third-party id (email or
 * phone number) whose binding to the user waits for validation, keyed by that id. sid is the
 * validation session that the identity server returned.
 */
public class IdentityPendingBindingEntity extends RealmObject {
    private String threePid;
    private String clientSecret;
    /**
     * A primitive, so it reads 0, not null, until it is set.
     */
    private int sendAttempt;
    private String sid;

    public IdentityPendingBindingEntity() {
        // Only a proxy instance runs this branch, getting its Realm context first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$threePid() {
        return threePid;
    }

    public void realmSet$threePid(String value) {
        threePid = value;
    }

    public String realmGet$clientSecret() {
        return clientSecret;
    }

    public void realmSet$clientSecret(String value) {
        clientSecret = value;
    }

    public int realmGet$sendAttempt() {
        return sendAttempt;
    }

    public void realmSet$sendAttempt(int value) {
        sendAttempt = value;
    }

    public String realmGet$sid() {
        return sid;
    }

    public void realmSet$sid(String value) {
        sid = value;
    }
}
