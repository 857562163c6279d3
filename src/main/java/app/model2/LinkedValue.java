/*
 * A Realm model class for one timeline entry: a numeric local id as its key, the event and room
 * ids, a display index, and links to a root EventEntity, an annotations summary and the room's
 * read receipts. The link fields hold other Realm objects. A managed proxy resolves them from the
 * store, while an unmanaged instance holds whatever was set.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.TimelineEventEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import model.EventAnnotationsSummaryEntity;

/**
 * Stored as "TimelineEventEntity", keyed by localId.
 */
public class LinkedValue extends RealmObject implements TimelineEventEntityRealmProxyInterface {
    /**
     * A primitive long, so it reads 0 until set; as the key, it must differ between stored
     * entries.
     */
    private long localId;
    private String eventId = "";
    private String roomId = "";
    /**
     * A primitive int that reads 0 until a value is set.
     */
    private int displayIndex;
    private EventEntity root;
    private EventAnnotationsSummaryEntity annotations;
    private RoomReadReceipts readReceipts;

    public LinkedValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getLocalId() {
        return localId;
    }

    @Override
    public void setLocalId(long value) {
        localId = value;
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
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void setRoomId(String value) {
        roomId = value;
    }

    @Override
    public int getDisplayIndex() {
        return displayIndex;
    }

    @Override
    public void setDisplayIndex(int value) {
        displayIndex = value;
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
    public EventAnnotationsSummaryEntity getAnnotations() {
        return annotations;
    }

    @Override
    public void setAnnotations(EventAnnotationsSummaryEntity value) {
        annotations = value;
    }

    @Override
    public RoomReadReceipts getReadReceipts() {
        return readReceipts;
    }

    @Override
    public void setReadReceipts(RoomReadReceipts value) {
        readReceipts = value;
    }
}
