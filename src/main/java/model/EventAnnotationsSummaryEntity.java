/*
 * Collects the annotations of one event in one room: a list of reaction summaries, plus at most
 * one edit summary, one references summary and one poll-response summary. The accessors only read
 * and write their fields. As in the other entities, the constructor connects a Realm proxy to its
 * object context.
 */
package model;

import app.model2.EditAggregatedSummaryEntity;
import app.model2.ReferencesAggregatedSummaryEntity;
import io.realm.EventAnnotationsSummaryEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "EventAnnotationsSummaryEntity", keyed by eventId.
 */
public class EventAnnotationsSummaryEntity extends RealmObject implements EventAnnotationsSummaryEntityRealmProxyInterface {
    /**
     * Defaults to empty rather than null, so a new unmanaged summary has a non-null key until
     * setEventId is called.
     */
    private String eventId = "";
    /**
     * Has no default and stays null until it is set.
     */
    private String roomId;
    /**
     * Starts as an empty list, while the three summaries below start null until set.
     */
    private RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = new RealmList<>();
    private EditAggregatedSummaryEntity editSummary;
    private ReferencesAggregatedSummaryEntity referencesSummary;
    private PollResponseAggregatedSummaryEntity pollResponseSummary;

    public EventAnnotationsSummaryEntity() {
        // Only a Realm proxy subclass gets its object context here. A plain instance keeps the
        // defaults above.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public void setEventId(String value) {
        eventId = value;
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
    public RealmList<ReactionAggregatedSummaryEntity> getReactionsSummary() {
        return reactionsSummary;
    }

    @Override
    public void setReactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value) {
        reactionsSummary = value;
    }

    @Override
    public EditAggregatedSummaryEntity getEditSummary() {
        return editSummary;
    }

    @Override
    public void setEditSummary(EditAggregatedSummaryEntity value) {
        editSummary = value;
    }

    @Override
    public ReferencesAggregatedSummaryEntity getReferencesSummary() {
        return referencesSummary;
    }

    @Override
    public void setReferencesSummary(ReferencesAggregatedSummaryEntity value) {
        referencesSummary = value;
    }

    @Override
    public PollResponseAggregatedSummaryEntity getPollResponseSummary() {
        return pollResponseSummary;
    }

    @Override
    public void setPollResponseSummary(PollResponseAggregatedSummaryEntity value) {
        pollResponseSummary = value;
    }
}
