/*
 * Declares the accessor pairs of a ChunkEntity row: two string tokens, a list of LinkedValue links
 * and two boolean flags. Their names match the methods that ChunkEntityRealmProxy overrides.
 */
package io.realm;

import app.model2.LinkedValue;

/**
 * The accessors of a stored ChunkEntity ("ChunkEntity"), which its proxy overrides to read and write the row.
 */
public interface ChunkEntityRealmProxyInterface {
    String getPrevToken();

    void setPrevToken(String value);

    String getNextToken();

    void setNextToken(String value);

    RealmList<LinkedValue> getTimelineEvents();

    void setTimelineEvents(RealmList<LinkedValue> value);

    boolean isLastForward();

    void setLastForward(boolean value);

    boolean isLastBackward();

    void setLastBackward(boolean value);
}
