package app.model2;

import io.realm.EventInsertEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "EventInsertEntity".
 */
public class EventInsertEntity extends RealmObject implements EventInsertEntityRealmProxyInterface {
    private String insertTypeStr;
    private String eventId = "";
    private String eventType = "";

    public EventInsertEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String l5() {
        return insertTypeStr;
    }

    @Override
    public void r5(String value) {
        insertTypeStr = value;
    }

    @Override
    public String f() {
        return eventId;
    }

    @Override
    public void e(String value) {
        eventId = value;
    }

    @Override
    public String s1() {
        return eventType;
    }

    @Override
    public void e5(String value) {
        eventType = value;
    }
}
