/*
 * Declares the accessors for a stored room: its membership string, room id, list of ChunkEntity
 * links, list of sending LinkedValue events and a members-loaded flag, each as a getter and setter
 * pair.
 */
package io.realm;

import app.model2.LinkedValue;
import model.ChunkEntity;

/**
 * The accessors of a stored RoomEntity ("RoomEntity"), which its proxy overrides to read and write the row.
 */
public interface RoomEntityRealmProxyInterface {
    String getMembershipStr();

    void setMembershipStr(String value);

    String getRoomId();

    void setRoomId(String value);

    RealmList<ChunkEntity> getChunks();

    void setChunks(RealmList<ChunkEntity> value);

    RealmList<LinkedValue> getSendingTimelineEvents();

    void setSendingTimelineEvents(RealmList<LinkedValue> value);

    boolean isMembersLoaded();

    void setMembersLoaded(boolean value);
}
