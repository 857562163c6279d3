/*
 * Declares getter and setter pairs for seven stored fields: the primitives localId and
 * displayIndex, the strings eventId and roomId, and links to an EventEntity root, an
 * EventAnnotationsSummaryEntity and RoomReadReceipts. Only the strings and links can hold null.
 */
package io.realm;

import app.model2.EventEntity;
import app.model2.RoomReadReceipts;
import model.EventAnnotationsSummaryEntity;

/**
 * The accessors of a stored LinkedValue ("TimelineEventEntity"), which its proxy overrides to read and write the row.
 */
public interface TimelineEventEntityRealmProxyInterface {
    long getLocalId();

    void setLocalId(long value);

    String getEventId();

    void setEventId(String value);

    String getRoomId();

    void setRoomId(String value);

    int getDisplayIndex();

    void setDisplayIndex(int value);

    EventEntity getRoot();

    void setRoot(EventEntity value);

    EventAnnotationsSummaryEntity getAnnotations();

    void setAnnotations(EventAnnotationsSummaryEntity value);

    RoomReadReceipts getReadReceipts();

    void setReadReceipts(RoomReadReceipts value);
}
