/*
 * A Realm model class holding a pending ThreePid's email, msisdn, client secret, send attempt, sid
 * and submit URL. Each field has a getter and setter pair. On an unmanaged instance these touch
 * only the field; a managed proxy overrides them to use the store.
 */
package app.model2;

import io.realm.PendingThreePidEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "PendingThreePidEntity".
 */
public class PendingThreePidEntity extends RealmObject implements PendingThreePidEntityRealmProxyInterface {
    /**
     * email, msisdn and submitUrl have no initializer and stay null until set, while clientSecret
     * and sid start as empty strings.
     */
    private String email;
    private String msisdn;
    private String clientSecret = "";
    /**
     * A primitive int, so an unset count reads 0; the setter stores any int as given.
     */
    private int sendAttempt;
    private String sid = "";
    private String submitUrl;

    public PendingThreePidEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String value) {
        email = value;
    }

    @Override
    public String getMsisdn() {
        return msisdn;
    }

    @Override
    public void setMsisdn(String value) {
        msisdn = value;
    }

    @Override
    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public void setClientSecret(String value) {
        clientSecret = value;
    }

    @Override
    public int getSendAttempt() {
        return sendAttempt;
    }

    @Override
    public void setSendAttempt(int value) {
        sendAttempt = value;
    }

    @Override
    public String getSid() {
        return sid;
    }

    @Override
    public void setSid(String value) {
        sid = value;
    }

    @Override
    public String getSubmitUrl() {
        return submitUrl;
    }

    @Override
    public void setSubmitUrl(String value) {
        submitUrl = value;
    }
}
