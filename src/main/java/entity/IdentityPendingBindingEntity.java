package entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "IdentityPendingBindingEntity" in the identity database: a third-party id (email or
 * phone number) whose binding to the user waits for validation, keyed by that id. The accessors
 * keep the short names that IdentityRealmModuleMediator calls: t3/O5 threePid, z/B clientSecret,
 * y/D sendAttempt, L/y0 sid (the validation session that the identity server returned).
 */
public class IdentityPendingBindingEntity extends RealmObject {
    private String threePid;
    private String clientSecret;
    private int sendAttempt;
    private String sid;

    public IdentityPendingBindingEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String t3() {
        return threePid;
    }

    public void O5(String value) {
        threePid = value;
    }

    public String z() {
        return clientSecret;
    }

    public void B(String value) {
        clientSecret = value;
    }

    public int y() {
        return sendAttempt;
    }

    public void D(int value) {
        sendAttempt = value;
    }

    public String L() {
        return sid;
    }

    public void y0(String value) {
        sid = value;
    }
}
