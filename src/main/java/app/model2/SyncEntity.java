/*
 * A Realm model class holding a nextBatch string under a numeric id key. Its getters and setters
 * are plain on an unmanaged instance.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.SyncEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "SyncEntity", keyed by id.
 */
public class SyncEntity extends RealmObject implements SyncEntityRealmProxyInterface {
    /**
     * No initializer, so nextBatch is null until set; id is a primitive long and starts at 0.
     */
    private String nextBatch;
    private long id;

    public SyncEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getNextBatch() {
        return nextBatch;
    }

    @Override
    public void setNextBatch(String value) {
        nextBatch = value;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        id = value;
    }
}
