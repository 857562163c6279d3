/*
 * Stores the summary of one reaction key: a count, the addedByMe flag, firstTimestamp, and the ids
 * of the events behind it in two lists. Its accessors carry the realmGet$ and realmSet$ names of
 * its proxy interface rather than get and set, so callers reach the fields through those names.
 */
package model;

import io.realm.ReactionAggregatedSummaryEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "ReactionAggregatedSummaryEntity".
 */
public class ReactionAggregatedSummaryEntity extends RealmObject implements ReactionAggregatedSummaryEntityRealmProxyInterface {
    /**
     * Starts as an empty text, not null.
     */
    private String key = "";
    /**
     * A plain int starting at 0; realmSet$count takes any value, so nothing here keeps it in step
     * with the size of sourceEvents.
     */
    private int count;
    private boolean addedByMe;
    private long firstTimestamp;
    private RealmList<String> sourceEvents = new RealmList<>();
    /**
     * Both lists start empty, and realmGet$ hands back the stored list itself rather than a copy.
     */
    private RealmList<String> sourceLocalEcho = new RealmList<>();

    public ReactionAggregatedSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String value) {
        key = value;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int value) {
        count = value;
    }

    @Override
    public boolean realmGet$addedByMe() {
        return addedByMe;
    }

    @Override
    public void realmSet$addedByMe(boolean value) {
        addedByMe = value;
    }

    @Override
    public long realmGet$firstTimestamp() {
        return firstTimestamp;
    }

    @Override
    public void realmSet$firstTimestamp(long value) {
        firstTimestamp = value;
    }

    @Override
    public RealmList<String> realmGet$sourceEvents() {
        return sourceEvents;
    }

    @Override
    public void realmSet$sourceEvents(RealmList<String> value) {
        sourceEvents = value;
    }

    @Override
    public RealmList<String> realmGet$sourceLocalEcho() {
        return sourceLocalEcho;
    }

    @Override
    public void realmSet$sourceLocalEcho(RealmList<String> value) {
        sourceLocalEcho = value;
    }
}
