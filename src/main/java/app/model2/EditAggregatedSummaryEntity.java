/*
 * Realm model that sums up the edits of one event: the content after aggregation, the ids of the
 * source events and of local-echo source events, and the time of the last edit. Both id lists
 * start as empty unmanaged RealmLists, so a fresh object returns no null list until a setter
 * stores one.
 */
package app.model2;

import io.realm.EditAggregatedSummaryEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "EditAggregatedSummaryEntity".
 */
public class EditAggregatedSummaryEntity extends RealmObject implements EditAggregatedSummaryEntityRealmProxyInterface {
    private String aggregatedContent;
    private RealmList<String> sourceEvents = new RealmList<>();
    private RealmList<String> sourceLocalEchoEvents = new RealmList<>();
    /**
     * A primitive long, so an object that has no edit recorded yet reads 0, never null.
     */
    private long lastEditTs;

    public EditAggregatedSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getAggregatedContent() {
        return aggregatedContent;
    }

    @Override
    public void setAggregatedContent(String value) {
        aggregatedContent = value;
    }

    @Override
    public RealmList<String> getSourceEvents() {
        return sourceEvents;
    }

    @Override
    public void setSourceEvents(RealmList<String> value) {
        sourceEvents = value;
    }

    @Override
    public RealmList<String> getSourceLocalEchoEvents() {
        return sourceLocalEchoEvents;
    }

    @Override
    public void setSourceLocalEchoEvents(RealmList<String> value) {
        sourceLocalEchoEvents = value;
    }

    @Override
    public long getLastEditTs() {
        return lastEditTs;
    }

    @Override
    public void setLastEditTs(long value) {
        lastEditTs = value;
    }
}
