/*
 * Lists the getters and setters a ReactionAggregatedSummaryEntity proxy overrides: the reaction
 * key, its count, whether the current user added it, the first timestamp, and two string lists of
 * source events and local echoes.
 */
package io.realm;

/**
 * The accessors of a stored ReactionAggregatedSummaryEntity ("ReactionAggregatedSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface ReactionAggregatedSummaryEntityRealmProxyInterface {
    String realmGet$key();

    void realmSet$key(String value);

    int realmGet$count();

    void realmSet$count(int value);

    boolean realmGet$addedByMe();

    void realmSet$addedByMe(boolean value);

    long realmGet$firstTimestamp();

    void realmSet$firstTimestamp(long value);

    RealmList<String> realmGet$sourceEvents();

    void realmSet$sourceEvents(RealmList<String> value);

    RealmList<String> realmGet$sourceLocalEcho();

    void realmSet$sourceLocalEcho(RealmList<String> value);
}
