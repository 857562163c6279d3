/*
 * Realm model of a room session that a sender withheld, identified by room, algorithm, session id
 * and sender key, with the sender's code and a free-text reason. Accessors are plain getters and
 * setters over private fields. The constructor hands a managed proxy its object context.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "WithHeldSessionEntity" in the crypto store: a room session that a sender withheld,
 * with the code and reason it gave.
 */
public class WithHeldSessionEntity extends RealmObject {
    private String roomId;
    private String algorithm;
    private String sessionId;
    private String senderKey;
    /**
     * The code is kept as raw text, so any value, known to a reader or not, is stored and returned
     * unchanged.
     */
    private String codeString;
    private String reason;

    public WithHeldSessionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String value) {
        roomId = value;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String value) {
        algorithm = value;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        sessionId = value;
    }

    public String getSenderKey() {
        return senderKey;
    }

    public void setSenderKey(String value) {
        senderKey = value;
    }

    public String getCodeString() {
        return codeString;
    }

    public void setCodeString(String value) {
        codeString = value;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        reason = value;
    }
}
