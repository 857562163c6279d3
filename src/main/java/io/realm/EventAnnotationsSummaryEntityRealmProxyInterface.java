/*
 * Declares paired getters and setters for an annotation summary identified by an event id and a
 * room id. Besides the two ids, it covers a list of reaction summaries and single edit, references
 * and poll response summaries, each read and written through its own accessor pair.
 */
package io.realm;

import app.model2.EditAggregatedSummaryEntity;
import app.model2.ReferencesAggregatedSummaryEntity;
import model.PollResponseAggregatedSummaryEntity;
import model.ReactionAggregatedSummaryEntity;

/**
 * The accessors of a stored EventAnnotationsSummaryEntity ("EventAnnotationsSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface EventAnnotationsSummaryEntityRealmProxyInterface {
    String getEventId();

    void setEventId(String value);

    String getRoomId();

    void setRoomId(String value);

    /**
     * Reactions are held as a RealmList, while the edit, references and poll response summaries
     * below are single objects.
     */
    RealmList<ReactionAggregatedSummaryEntity> getReactionsSummary();

    void setReactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value);

    EditAggregatedSummaryEntity getEditSummary();

    void setEditSummary(EditAggregatedSummaryEntity value);

    ReferencesAggregatedSummaryEntity getReferencesSummary();

    void setReferencesSummary(ReferencesAggregatedSummaryEntity value);

    PollResponseAggregatedSummaryEntity getPollResponseSummary();

    void setPollResponseSummary(PollResponseAggregatedSummaryEntity value);
}
