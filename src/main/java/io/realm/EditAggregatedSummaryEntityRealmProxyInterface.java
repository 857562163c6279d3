/*
 * Declares a getter and setter for each of the four stored fields: aggregatedContent and
 * lastEditTs as scalars, and sourceEvents and sourceLocalEchoEvents as RealmList<String> values.
 */
package io.realm;

/**
 * The accessors of a stored EditAggregatedSummaryEntity ("EditAggregatedSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface EditAggregatedSummaryEntityRealmProxyInterface {
    String getAggregatedContent();

    void setAggregatedContent(String value);

    RealmList<String> getSourceEvents();

    void setSourceEvents(RealmList<String> value);

    RealmList<String> getSourceLocalEchoEvents();

    void setSourceLocalEchoEvents(RealmList<String> value);

    long getLastEditTs();

    void setLastEditTs(long value);
}
