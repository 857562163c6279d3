/*
 * Declares the getter and setter pairs for one string column, a second string column and two lists
 * of strings. A proxy class implements these pairs to read and write the stored row directly.
 */
package io.realm;

/**
 * The accessors of a stored ReferencesAggregatedSummaryEntity ("ReferencesAggregatedSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface ReferencesAggregatedSummaryEntityRealmProxyInterface {
    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$content();

    void realmSet$content(String value);

    RealmList<String> realmGet$sourceEvents();

    void realmSet$sourceEvents(RealmList<String> value);

    RealmList<String> realmGet$sourceLocalEcho();

    void realmSet$sourceLocalEcho(RealmList<String> value);
}
