/*
 * Keeps one sign-in that is under way as a Realm model. Each value sits in a private field reached
 * through a realmGet$/realmSet$ pair. The constructor's proxy check is its only work: it gives a
 * managed instance its object context before any accessor runs.
 */
package app.di2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "PendingSessionEntity" in the auth database: a sign-in that is under way. It has no
 * primary key, so each copy or insert adds a row.
 */
public class PendingSessionEntity extends RealmObject {
    private String sessionId;
    private String login;
    /**
     * A primitive long, so a row never given a time reads 0, not null.
     */
    private long createdAt;
    private String challenge;
    private String deviceId;
    /**
     * Starts false on a new object and stays false until realmSet$confirmed(true) is called.
     */
    private boolean confirmed;
    private String payload;

    public PendingSessionEntity() {
        // Only a Realm proxy subclass passes this check. A plain new PendingSessionEntity() skips
        // it and stays unmanaged until it is copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$sessionId() {
        return sessionId;
    }

    public void realmSet$sessionId(String value) {
        sessionId = value;
    }

    public String realmGet$login() {
        return login;
    }

    public void realmSet$login(String value) {
        login = value;
    }

    public long realmGet$createdAt() {
        return createdAt;
    }

    public void realmSet$createdAt(long value) {
        createdAt = value;
    }

    public String realmGet$challenge() {
        return challenge;
    }

    public void realmSet$challenge(String value) {
        challenge = value;
    }

    public String realmGet$deviceId() {
        return deviceId;
    }

    public void realmSet$deviceId(String value) {
        deviceId = value;
    }

    public boolean realmGet$confirmed() {
        return confirmed;
    }

    public void realmSet$confirmed(boolean value) {
        confirmed = value;
    }

    public String realmGet$payload() {
        return payload;
    }

    public void realmSet$payload(String value) {
        payload = value;
    }
}
