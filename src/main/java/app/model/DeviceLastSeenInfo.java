/*
 * Realm model that records one of the user's own devices: its display name and when and from where
 * it was last seen. Reads go through realmGet$ methods and writes through plain setters over the
 * same private fields. lastSeenTs is a boxed Long, so an unknown time can be stored as null rather
 * than 0.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "MyDeviceLastSeenInfoEntity" in the crypto store: when and from where one of the user's
 * own devices was last seen, keyed by device id.
 */
public class DeviceLastSeenInfo extends RealmObject {
    private String deviceId;
    private String displayName;
    private Long lastSeenTs;
    private String lastSeenIp;

    public DeviceLastSeenInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$deviceId() {
        return deviceId;
    }

    public void setDeviceId(String value) {
        deviceId = value;
    }

    public String realmGet$displayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        displayName = value;
    }

    public Long realmGet$lastSeenTs() {
        return lastSeenTs;
    }

    public void setLastSeenTs(Long value) {
        lastSeenTs = value;
    }

    public String realmGet$lastSeenIp() {
        return lastSeenIp;
    }

    public void setLastSeenIp(String value) {
        lastSeenIp = value;
    }
}
