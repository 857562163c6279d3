/*
 * Realm model that points at the current state event of a room for one type and state key; the
 * event itself is held as a link to an EventEntity. The string fields start as empty strings, so
 * they return no null until a setter stores one, while root starts null.
 */
package app.model2;

import io.realm.CurrentStateEventEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "CurrentStateEventEntity".
 */
public class CurrentStateEventEntity extends RealmObject implements CurrentStateEventEntityRealmProxyInterface {
    private String eventId = "";
    /**
     * A Realm link, not an embedded copy: the EventEntity stays its own row and this field refers
     * to it.
     */
    private EventEntity root;
    private String roomId = "";
    private String type = "";
    private String stateKey = "";

    public CurrentStateEventEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public void setEventId(String value) {
        eventId = value;
    }

    @Override
    public EventEntity getRoot() {
        return root;
    }

    @Override
    public void setRoot(EventEntity value) {
        root = value;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void setRoomId(String value) {
        roomId = value;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String value) {
        type = value;
    }

    @Override
    public String getStateKey() {
        return stateKey;
    }

    @Override
    public void setStateKey(String value) {
        stateKey = value;
    }
}
