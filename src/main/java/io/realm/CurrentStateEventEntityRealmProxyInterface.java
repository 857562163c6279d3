/*
 * Declares plain get/set pairs for the same five values, eventId, root, roomId, type and stateKey,
 * with root typed as EventEntity; only signatures, no state.
 */
package io.realm;

import app.model2.EventEntity;

/**
 * The accessors of a stored CurrentStateEventEntity ("CurrentStateEventEntity"), which its proxy overrides to read and write the row.
 */
public interface CurrentStateEventEntityRealmProxyInterface {
    String getEventId();

    void setEventId(String value);

    EventEntity getRoot();

    void setRoot(EventEntity value);

    String getRoomId();

    void setRoomId(String value);

    String getType();

    void setType(String value);

    String getStateKey();

    void setStateKey(String value);
}
