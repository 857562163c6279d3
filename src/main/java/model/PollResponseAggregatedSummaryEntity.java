/*
 * Stores the summary of the answers to one poll: the combined content as one text, closedTime,
 * nbOptions, and two lists of event ids, sourceEvents and sourceLocalEchoEvents. Each accessor
 * maps to one field with no checks, and the lists are handed out and taken in without copying.
 */
package model;

import io.realm.PollResponseAggregatedSummaryEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "PollResponseAggregatedSummaryEntity".
 */
public class PollResponseAggregatedSummaryEntity extends RealmObject implements PollResponseAggregatedSummaryEntityRealmProxyInterface {
    private String aggregatedContent;
    /**
     * Boxed, so it can be null, which stays apart from a stored 0; unboxing a null from
     * getClosedTime into a long throws.
     */
    private Long closedTime;
    private int nbOptions;
    /**
     * Both id lists start empty rather than null, and their getters return the stored lists
     * themselves, so adding through them changes this record.
     */
    private RealmList<String> sourceEvents = new RealmList<>();
    private RealmList<String> sourceLocalEchoEvents = new RealmList<>();

    public PollResponseAggregatedSummaryEntity() {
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
    public Long getClosedTime() {
        return closedTime;
    }

    @Override
    public void setClosedTime(Long value) {
        closedTime = value;
    }

    @Override
    public int getNbOptions() {
        return nbOptions;
    }

    @Override
    public void setNbOptions(int value) {
        nbOptions = value;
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
}
