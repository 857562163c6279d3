/*
 * Declares a getter and setter pair for five fields: a string, a boxed Long that may be null, a
 * primitive int and two RealmList<String> lists, each setter taking the type its getter returns.
 */
package io.realm;

/**
 * The accessors of a stored PollResponseAggregatedSummaryEntity ("PollResponseAggregatedSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface PollResponseAggregatedSummaryEntityRealmProxyInterface {
    String getAggregatedContent();

    void setAggregatedContent(String value);

    Long getClosedTime();

    void setClosedTime(Long value);

    int getNbOptions();

    void setNbOptions(int value);

    RealmList<String> getSourceEvents();

    void setSourceEvents(RealmList<String> value);

    RealmList<String> getSourceLocalEchoEvents();

    void setSourceLocalEchoEvents(RealmList<String> value);
}
