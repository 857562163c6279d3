/*
 * Holds the stored record of one room: its membership as text, its id, a list of ChunkEntity
 * records, a list of LinkedValue records named sendingTimelineEvents, and the membersLoaded flag.
 * The accessors read and write fields directly and hand out the stored lists without copying.
 */
package model;

import app.model2.LinkedValue;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RoomEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "RoomEntity", keyed by roomId.
 */
public class RoomEntity extends RealmObject implements RoomEntityRealmProxyInterface {
    private String membershipStr;
    /**
     * The key; it starts as an empty text, not null.
     */
    private String roomId = "";
    /**
     * Both lists start empty, so callers can add to them before any set call.
     */
    private RealmList<ChunkEntity> chunks = new RealmList<>();
    private RealmList<LinkedValue> sendingTimelineEvents = new RealmList<>();
    /**
     * False for a new room until setMembersLoaded(true) is called.
     */
    private boolean membersLoaded;

    public RoomEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getMembershipStr() {
        return membershipStr;
    }

    @Override
    public void setMembershipStr(String value) {
        membershipStr = value;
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
    public RealmList<ChunkEntity> getChunks() {
        return chunks;
    }

    @Override
    public void setChunks(RealmList<ChunkEntity> value) {
        chunks = value;
    }

    @Override
    public RealmList<LinkedValue> getSendingTimelineEvents() {
        return sendingTimelineEvents;
    }

    @Override
    public void setSendingTimelineEvents(RealmList<LinkedValue> value) {
        sendingTimelineEvents = value;
    }

    @Override
    public boolean isMembersLoaded() {
        return membersLoaded;
    }

    @Override
    public void setMembersLoaded(boolean value) {
        membersLoaded = value;
    }
}
