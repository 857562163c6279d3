/*
 * Realm model of one sharing record: which room session, under which algorithm, went to which
 * user's device, and at which chain index. It implements the proxy interface's realmGet$/realmSet$
 * pairs over private fields. Its constructor first gives a managed proxy its object context.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.SharedSessionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "SharedSessionEntity" in the crypto store: a room session shared with a user's device,
 * and the chain index it was shared at.
 */
public class SharedSessionModel extends RealmObject implements SharedSessionEntityRealmProxyInterface {
    private String roomId;
    private String algorithm;
    private String sessionId;
    private String userId;
    private String deviceId;
    /**
     * Integer rather than int, so a record can hold no index at all. Unboxing a null chainIndex
     * into an int throws NullPointerException, so a caller must check for null first.
     */
    private Integer chainIndex;

    public SharedSessionModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$roomId() {
        return roomId;
    }

    @Override
    public void realmSet$roomId(String value) {
        roomId = value;
    }

    @Override
    public String realmGet$algorithm() {
        return algorithm;
    }

    @Override
    public void realmSet$algorithm(String value) {
        algorithm = value;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public void realmSet$sessionId(String value) {
        sessionId = value;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        userId = value;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String value) {
        deviceId = value;
    }

    @Override
    public Integer realmGet$chainIndex() {
        return chainIndex;
    }

    @Override
    public void realmSet$chainIndex(Integer value) {
        chainIndex = value;
    }
}
