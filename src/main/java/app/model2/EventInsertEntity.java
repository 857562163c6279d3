/*
 * A Realm model class holding three strings for an event insert: the insert type, the event's id
 * and the event's type. The constructor hooks a Realm-made proxy into its store. Realm's generated
 * proxy overrides the realmGet$/realmSet$ pairs; on an instance made with new, they read and write
 * only the fields.
 */
package app.model2;

import io.realm.EventInsertEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "EventInsertEntity".
 */
public class EventInsertEntity extends RealmObject implements EventInsertEntityRealmProxyInterface {
    /**
     * Has no initializer, so a new unmanaged instance holds null here, unlike eventId and
     * eventType.
     */
    private String insertTypeStr;
    private String eventId = "";
    private String eventType = "";

    public EventInsertEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$insertTypeStr() {
        return insertTypeStr;
    }

    @Override
    public void realmSet$insertTypeStr(String value) {
        insertTypeStr = value;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        eventId = value;
    }

    @Override
    public String realmGet$eventType() {
        return eventType;
    }

    @Override
    public void realmSet$eventType(String value) {
        eventType = value;
    }
}
