/*
 * A stored timeline chunk holds a pagination token for each direction, its linked events, and
 * flags for whether it is the last chunk forward or backward. It extends RealmObject and
 * implements its proxy interface. On an unmanaged instance the accessors read and write the fields
 * directly.
 */
package model;

import app.model2.LinkedValue;
import io.realm.ChunkEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "ChunkEntity".
 */
public class ChunkEntity extends RealmObject implements ChunkEntityRealmProxyInterface {
    private String prevToken;
    private String nextToken;
    /**
     * Starts empty rather than null, so a new unmanaged chunk can take events at once.
     */
    private RealmList<LinkedValue> timelineEvents = new RealmList<>();
    private boolean isLastForward;
    private boolean isLastBackward;

    /**
     * Only a Realm proxy subclass passes this test and gets its object context. A plain new
     * ChunkEntity skips it.
     */
    public ChunkEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getPrevToken() {
        return prevToken;
    }

    @Override
    public void setPrevToken(String value) {
        prevToken = value;
    }

    @Override
    public String getNextToken() {
        return nextToken;
    }

    @Override
    public void setNextToken(String value) {
        nextToken = value;
    }

    @Override
    public RealmList<LinkedValue> getTimelineEvents() {
        return timelineEvents;
    }

    @Override
    public void setTimelineEvents(RealmList<LinkedValue> value) {
        timelineEvents = value;
    }

    @Override
    public boolean isLastForward() {
        return isLastForward;
    }

    @Override
    public void setLastForward(boolean value) {
        isLastForward = value;
    }

    @Override
    public boolean isLastBackward() {
        return isLastBackward;
    }

    @Override
    public void setLastBackward(boolean value) {
        isLastBackward = value;
    }
}
